/*
 * Checks the binding classes against real layouts. inflate finds each expected view, inflating
 * with attach adds roots to a parent in call order, bind names the first missing id, and
 * TextPairBinding shows its variables once pending bindings run.
 */
package com.tellerel.core

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.ActivityMian1Binding
import com.tellerel.core.activities.kezi.ui.activity.ContactServiceActivity
import com.tellerel.core.binding.BuyGameAiwanBinding
import com.tellerel.core.binding.DialogTeQuanBinding
import com.tellerel.core.binding.FragmentHomefindBinding
import com.tellerel.core.binding.GameDetailTwoBinding
import com.tellerel.core.binding.TextPairBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Any started activity would do; it only supplies a themed inflater and a context.
     */
    private val activity = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
    private val inflater: LayoutInflater = activity.layoutInflater

    @Test
    fun viewBindingsInflateAttachAndBind() {
        val detail = GameDetailTwoBinding.inflate(inflater)
        // The layout's root is itself the contentLayout view, so both properties give the same
        // object.
        assertSame(detail.root, detail.contentLayout)
        assertEquals(R.id.jzvideo, detail.videoPlayer.id)
        assertEquals(R.id.textView9, DialogTeQuanBinding.inflate(inflater).dialogNoteText.id)
        assertEquals(R.id.viewpager, FragmentHomefindBinding.inflate(inflater).viewPager.id)
        assertEquals(R.id.webview_test, BuyGameAiwanBinding.inflate(inflater).webView.id)
        assertTrue(ActivityMian1Binding.inflate(inflater).root is ConstraintLayout)

        val parent = FrameLayout(activity)
        val roots = listOf(
            GameDetailTwoBinding.inflateAndAttach(inflater, parent, true).root,
            BuyGameAiwanBinding.inflateAndAttach(inflater, parent, true).root,
            DialogTeQuanBinding.inflateAndAttach(inflater, parent, true).root,
            FragmentHomefindBinding.inflateAndAttach(inflater, parent, true).root,
            ActivityMian1Binding.inflate(inflater, parent, true).root)
        // The children follow the order of the calls, so this also shows that each call added
        // exactly one root.
        assertEquals(roots, List(parent.childCount) { parent.getChildAt(it) })
        // Binding an already inflated root again gives a binding over that same view.
        assertSame(roots[0], GameDetailTwoBinding.bind(roots[0]).root)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        // Each key is the id that bind is expected to report first when the view holds none of the
        // layout's ids.
        val binds = mapOf<String, (View) -> Any>(
            "adminname" to GameDetailTwoBinding::bind,
            "btGame_detail" to BuyGameAiwanBinding::bind,
            "button" to DialogTeQuanBinding::bind,
            "tabLayout" to FragmentHomefindBinding::bind)
        for ((id, bind) in binds) {
            try {
                // An empty RelativeLayout has no ids, so bind must throw; fail(id) marks a bind
                // that returned instead.
                bind(RelativeLayout(activity))
                fail(id)
            } catch (e: NullPointerException) {
                // The message gives the full resource name, package included.
                assertEquals("Missing required view with ID: zhekouwan.zkwsyyessw.zkwsy:id/$id", e.message)
            }
        }
        val homefind = inflater.inflate(R.layout.fragment_homefind, null) as ConstraintLayout
        // The remaining ids are all present, so viewpager must be the id named.
        homefind.removeView(homefind.findViewById(R.id.viewpager))
        try {
            FragmentHomefindBinding.bind(homefind)
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.endsWith("id/viewpager"))
        }
    }

    @Test
    fun textPairShowsItsVariables() {
        val root = inflater.inflate(R.layout.text_pair, null) as LinearLayout
        // Built straight on the inflated root with a null binding component.
        val binding = TextPairBinding(null, root)
        binding.setFirstText("first")
        // setVariable returns true only for an id this binding knows; 99 is none of them, so it
        // returns false.
        assertTrue(binding.setVariable(BindingVariables.secondText, "second"))
        assertFalse(binding.setVariable(99, "other"))
        // Runs pending bindings now instead of on the next frame, so the texts can be read at
        // once.
        binding.executePendingBindings()
        assertEquals("first", (root.getChildAt(0) as TextView).text.toString())
        assertEquals("second", (root.getChildAt(1) as TextView).text.toString())
        binding.setFirstText("again")
        binding.executePendingBindings()
        assertEquals("again", (root.getChildAt(0) as TextView).text.toString())
        // Changing one variable leaves the other text as it was.
        assertEquals("second", (root.getChildAt(1) as TextView).text.toString())
    }
}
