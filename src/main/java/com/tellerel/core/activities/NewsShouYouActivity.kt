package com.tellerel.core.activities

/** The user's messages. */
class NewsShouYouActivity : BaseActivity()
