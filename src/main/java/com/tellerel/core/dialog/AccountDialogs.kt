/*
 * Shows the account in a plain AlertDialog whose OK button has a null listener, so tapping it only
 * closes the dialog.
 */
package com.tellerel.core.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object AccountDialogs {
    /** Shows the free account handed to the user: the game's title, the account and its password. */
    fun showAccount(activity: Activity, uname: String, pwd: String, title: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage("账号：$uname\n密码：$pwd")
            .setPositiveButton("确定", null)
            .show()
    }
}
