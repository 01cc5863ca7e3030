/*
 * Each launch writes a fresh random UUID to Utils.uid, replacing any earlier one, and closes at
 * once, so isLogin is true when the starting screen resumes.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.utils.Utils
import java.util.UUID

/**
 * Stand-in for the sign-in screen, whose account service can't be had here: it signs the user in
 * under a user id that it makes, with no account check, and finishes.
 */
class LoginActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.uid = UUID.randomUUID().toString()
        finish()
    }
}
