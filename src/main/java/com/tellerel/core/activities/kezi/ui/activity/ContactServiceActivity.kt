package com.tellerel.core.activities.kezi.ui.activity

import com.tellerel.core.activities.BaseActivity

/** Customer service. */
class ContactServiceActivity : BaseActivity()
