package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A page's title bar. */
class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
