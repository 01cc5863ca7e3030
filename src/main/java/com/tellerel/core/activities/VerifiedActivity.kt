package com.tellerel.core.activities

/** Real-name verification (实名认证). */
class VerifiedActivity : BaseActivity()
