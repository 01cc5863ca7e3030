/*
 * Publishes the Application as a static context in onCreate; reading context before that throws,
 * because it is lateinit.
 */
package com.tellerel.core

import android.app.Application
import android.content.Context

/** Keeps the application context for the helpers that are called without one. */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
