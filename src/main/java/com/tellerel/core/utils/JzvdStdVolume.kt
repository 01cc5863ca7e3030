package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/** The video player of the detail screen. */
class JzvdStdVolume(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs)
