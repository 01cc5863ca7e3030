/*
 * Keeps sign-in state as one uid string in the private user preferences and gates actions on it
 * through checkLogin. The other members are small navigation and view helpers that fall back on
 * App.context.
 */
package com.tellerel.core.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.tellerel.core.App
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.LoginActivity

object Utils {
    /**
     * A getter, so the preferences are looked up on each use; App.context must already be set.
     */
    private val prefs get() = App.context.getSharedPreferences("user", Context.MODE_PRIVATE)

    /** The signed-in user's id, kept in the app's preferences; null while nobody is signed in. */
    var uid: String?
        get() = prefs.getString("uid", null)
        set(value) = prefs.edit().putString("uid", value).apply()

    fun isLogin() = uid != null

    /** True when signed in; otherwise sends the user to sign in and returns false. */
    fun checkLogin(activity: Activity): Boolean {
        if (isLogin()) return true
        // A false return means the sign-in screen has only been started, not finished, so the
        // caller should stop here.
        ActivityUtils.start(activity, LoginActivity::class.java)
        return false
    }

    fun initKefu(activity: Activity, kefu: TextView) {
        kefu.text = activity.getString(R.string.kefu)
    }

    fun startGameDetail(context: Context, id: String) {
        context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra("id", id))
    }

    /** Shows the picture at index of urls full screen; a tap closes it. */
    fun showImages(context: Context, urls: ArrayList<String>, index: Int) {
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val image = ImageView(context)
        // index must lie within urls, or this throws before the dialog is shown.
        image.loadUrl(urls[index])
        image.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(image)
        dialog.show()
    }

    fun showToast(message: String) {
        // The application context lets this run from any screen once it is on the main thread.
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}

fun ImageView.loadUrl(url: String) {
    // Glide ties the load to the view's context and sets the image when it arrives.
    Glide.with(context).load(url).into(this)
}
