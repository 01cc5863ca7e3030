/*
 * Starts an activity by class through an explicit intent that carries no extras.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.content.Intent

object ActivityUtils {
    fun start(activity: Activity, cls: Class<*>) {
        activity.startActivity(Intent(activity, cls))
    }
}
