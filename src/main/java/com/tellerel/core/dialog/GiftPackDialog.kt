/*
 * Only sets the 礼包 title; the dialog gets no message, buttons or content here.
 */
package com.tellerel.core.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** The game's gift packs. */
class GiftPackDialog(activity: Activity) : AlertDialog(activity) {
    init {
        setTitle("礼包")
    }
}
