package com.tellerel.core.activities.kezi.ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view of the detail screen's icon and pictures. */
class RadiuImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
