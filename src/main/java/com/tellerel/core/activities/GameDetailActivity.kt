/*
 * Maps each app bar offset to one of three states and calls onStateChanged only when the state
 * differs from the last one reported.
 */
package com.tellerel.core.activities

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** A game's detail page, opened with the game's id in the "id" extra. */
class GameDetailActivity : BaseActivity() {

    /** Reports the app bar's state to onStateChanged each time the state changes. */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

        /**
         * Null until the first offset arrives, so the first callback always reports, even when the
         * bar starts out EXPANDED.
         */
        private var current: State? = null

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val state = when {
                verticalOffset == 0 -> State.EXPANDED
                // Offsets are zero or negative as the bar scrolls up. With totalScrollRange 300,
                // an offset of -300 gives COLLAPSED and -120 gives INTERMEDIATE.
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
                else -> State.INTERMEDIATE
            }
            if (state != current) {
                current = state
                onStateChanged(appBarLayout, state)
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }
}
