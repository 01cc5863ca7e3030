/*
 * Drives GameDetailNewShouYouTwoActivity, the launcher screen, against a MockWebServer. The
 * server's dispatcher answers from the answers map by each request's first path segment, so a test
 * changes one endpoint's JSON by replacing that entry. launch builds the screen and pumps the main
 * looper until the answers are applied. The tests cover shown data, title and tag rules, pictures
 * and tabs, click targets, the sign-in gate, getAccount codes, and the status bar and video.
 */
package com.tellerel.core

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.jzvd.Jzvd
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.GameDetailNewShouYouTwoActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.NewsShouYouActivity
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.activities.kezi.ui.activity.ContactServiceActivity
import com.tellerel.core.dialog.GiftPackDialog
import com.tellerel.core.request.game.GameRequest
import com.tellerel.core.utils.Utils
import kotlinx.android.synthetic.main.activity_game_detail_shouyou_two.*
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GameDetailScreenTest {
    /**
     * A fresh server for each test, since JUnit makes a new instance of the class per test.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher reads this map as each request arrives, so a replaced entry applies to the
     * next request, even from a screen already running.
     */
    private val answers = mutableMapOf(
        "btGameInfo" to ok("""{"name":"勇者-官方版","biaoqian":"满V","client":"安卓","types":"角色扮演","server":"双线一服",
            "fuli_info":"<b>首充</b>送礼","game":[{"id":"7","name":"三国","biaoqian":"热门","type":"卡牌","icon":""}]}"""),
        "gameDetail" to ok("""{"imgs":[{"imageurl":"http://127.0.0.1:1/a.png"},{"imageurl":"http://127.0.0.1:1/b.png"}]}"""),
        "gameContent" to ok(content("勇者-官方版", "\"满V\",\"福利\"", "1")),
        "channelInfo" to ok("""{"channel":"zkwsy"}"""),
        "getAccount" to """{"code":1,"message":"","data":{"uname":"acc1","pwd":"pw1"}}"""
    )
    private lateinit var controller: ActivityController<GameDetailNewShouYouTwoActivity>
    private val activity get() = controller.get()

    private fun ok(data: String) = """{"code":1,"message":"","data":$data}"""
    private fun content(name: String, tags: String, viewtype: String) =
        """{"id":"1","name":"$name","image":"","types":"角色","biaoqian":[$tags],
            "video":{"video":"http://127.0.0.1:1/v.mp4","image":"","viewtype":"$viewtype"}}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // pathSegments[0] picks the endpoint, for example channelInfo for
            // /channelInfo?channel=zkwsy; getValue throws for a path with no entry.
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody(answers.getValue(request.requestUrl!!.pathSegments[0]))
        }
        server.start()
        // GameRequest.baseUrl is global, so it is set before any screen starts and cleared again
        // in tearDown.
        GameRequest.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        GameRequest.baseUrl = null
        // WIFI_TIP_DIALOG_SHOWED is static in Jzvd and one test sets it, so it is reset to keep
        // the tests apart.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false
    }

    /** Runs the main thread until check holds, or for the whole time when check never does. */
    private fun waitFor(millis: Long = 5000, check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return true
            // The sleep gives OkHttp's threads real time to answer and post to the looper.
            Thread.sleep(10)
        }
        return false
    }

    /** Starts the screen as the launcher does and waits for its four requests to be answered. */
    private fun launch() {
        controller = Robolectric.buildActivity(GameDetailNewShouYouTwoActivity::class.java).setup()
        // On a second launch in the same test, requestCount is already 4 or more, so only the two
        // text checks hold this back until the new screen has data.
        assertTrue(waitFor { server.requestCount >= 4 && activity.linghao.text.isNotEmpty() && activity.game_name.text.isNotEmpty() })
        // Pumps 200 ms more so later callbacks also run; the always-false check just uses up the
        // time.
        waitFor(200) { false }
    }

    /**
     * Kept across calls, since takeRequest removes each request from the server's queue.
     */
    private val paths = mutableListOf<String>()

    private fun requested(path: String): List<String> {
        // A zero timeout gives null once the queue is empty, and that null reaches break before
        // add is called.
        while (true) paths.add(server.takeRequest(0, TimeUnit.SECONDS)?.path ?: break)
        return paths.filter { it.startsWith("/$path") }
    }

    @Test
    fun launcherStartsTheDetailScreen() {
        // single() throws unless exactly one activity in this package answers the launcher intent.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("zhekouwan.zkwsyyessw.zkwsy")
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(launcher, 0)
        assertEquals(GameDetailNewShouYouTwoActivity::class.java.name, found.single().activityInfo.name)
    }

    @Test
    fun showsGameInfoAndOtherGames() {
        launch()
        assertEquals("满V", activity.biaoqiantv.text.toString())
        // The name 勇者-官方版 is shown cut to 勇者, the part before the hyphen.
        assertEquals("勇者", activity.gamename.text.toString())
        assertEquals("安卓", activity.adminname.text.toString())
        assertEquals("角色扮演", activity.gametype.text.toString())
        assertEquals("双线一服", activity.gameserver.text.toString())
        assertTrue(activity.liuchengTv.text.startsWith("1、点击免费领号；"))
        // The bold tags in fuli_info do not show; only their text remains.
        assertEquals("首充送礼", activity.fuli_infoTv.text.toString())
        val row = activity.lookgame.getChildAt(0)
        assertEquals("三国", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("id"))
    }

    @Test
    fun cutsTitlesAndShowsTagsByCountAndVideoOrCover() {
        // name, shown title, tags, viewtype
        val cases = listOf(
            arrayOf("Hero-X（test）", "Hero-X", "", "2"),
            arrayOf("勇者-官方版", "勇者", "\"a\"", "1"),
            arrayOf("仙侠（测试）", "仙侠", "\"a\",\"b\"", "3"),
            arrayOf("三国志", "三国志", "\"a\",\"b\",\"c\"", "1"),
            arrayOf("三国志", "三国志", "\"a\",\"b\",\"c\",\"d\"", "1"))
        for ((name, title, tags, viewtype) in cases) {
            answers["gameContent"] = ok(content(name, tags, viewtype))
            // Replaces only the first name, the game's own, which comes before the nested game's
            // name, so gamename gets the same cut title as game_name.
            answers["btGameInfo"] = answers.getValue("btGameInfo").replaceFirst(Regex("\"name\":\"[^\"]*\""), "\"name\":\"$name\"")
            launch()
            assertEquals(title, activity.game_name.text.toString())
            assertEquals(title, activity.gamename.text.toString())
            assertEquals("角色", activity.desc.text.toString())
            val bq = listOf(activity.bq1, activity.bq2, activity.bq3).map { if (it.visibility == View.VISIBLE) it.text.toString() else "-" }
            // No tags hides bq1 and leaves bq2 and bq3 visible but empty. One to three tags fill
            // that many views and hide the rest, and four or more leave all three visible and
            // empty. An empty string still splits into one piece, hence the isEmpty check.
            val expected = when (tags.split(",").size) {
                1 -> if (tags.isEmpty()) listOf("-", "", "") else listOf("a", "-", "-")
                2 -> listOf("a", "b", "-")
                3 -> listOf("a", "b", "c")
                else -> listOf("", "", "")
            }
            assertEquals(name + tags, expected, bq)
            val video = viewtype == "2"
            assertEquals(video, activity.jzvideo.visibility == View.VISIBLE)
            assertEquals(!video, activity.gameImg.visibility == View.VISIBLE)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun picturesOpenInTheViewerAndTabsShowOrHideThem() {
        launch()
        assertEquals(2, activity.gameimgRv.adapter!!.itemCount)
        activity.gameimgRv.getChildAt(0).findViewById<View>(R.id.image).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Clicking one tab clears the other tab's background; the picture list shows only while
        // xuanchuant is chosen.
        activity.xuanchuanp.performClick()
        assertEquals(View.GONE, activity.gameimgRv.visibility)
        assertNull(activity.xuanchuant.background)
        assertTrue(activity.xuanchuanp.background != null)
        activity.xuanchuant.performClick()
        assertEquals(View.VISIBLE, activity.gameimgRv.visibility)
        assertNull(activity.xuanchuanp.background)
    }

    @Test
    fun closeAndCustomerService() {
        launch()
        assertEquals("联系客服", activity.kefu.text.toString())
        // nextStartedActivity consumes each start, so each check sees only its own click.
        for (view in listOf(activity.img_kf, activity.kefu)) {
            view.performClick()
            assertEquals(ContactServiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.closeBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun giftPacksNeedSignIn() {
        launch()
        activity.lbdialogbtn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The gate starts LoginActivity without opening any dialog.
        assertNull(ShadowDialog.getLatestDialog())
        Utils.uid = "u1"
        activity.lbdialogbtn.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is GiftPackDialog)
    }

    /**
     * Collects the visible, non-empty texts of the latest dialog in view-tree order, which for an
     * AlertDialog is title, message, then button.
     */
    private fun dialogTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    @Test
    fun freeAccountSignsInThenHandsAnAccount() {
        launch()
        assertEquals("免费领号", activity.linghao.text.toString())
        // requested also drains every request so far, so later calls see only newer ones.
        assertEquals(listOf("/channelInfo?channel=zkwsy"), requested("channelInfo"))
        activity.linghao.performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        waitFor(200) { false }
        // A click made before sign-in sends no getAccount, even after 200 ms of pumping.
        assertTrue(requested("getAccount").isEmpty())
        // Runs LoginActivity from the very intent the screen sent, which stores a new uid.
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        assertTrue(Utils.isLogin())
        activity.linghao.performClick()
        // This time the click requests getAccount, and the dialog appears once the answer is
        // posted; its title is the cut game name.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != null })
        assertEquals(listOf("勇者", "账号：acc1\n密码：pw1", "确定"), dialogTexts())
        assertEquals(listOf("/getAccount?uid=" + Utils.uid), requested("getAccount"))
    }

    @Test
    fun freeAccountCodes() {
        Utils.uid = "u1"
        launch()
        val started = mapOf(2 to VerifiedActivity::class.java.name, 3 to NewsShouYouActivity::class.java.name)
        // Code 2 opens VerifiedActivity and code 3 opens NewsShouYouActivity; code 4 does nothing
        // visible and code 0 toasts the message. started has no entry for 4 or 0, so null is
        // expected there.
        for (code in listOf(2, 3, 4, 0)) {
            answers["getAccount"] = """{"code":$code,"message":"账号已领完"}"""
            activity.linghao.performClick()
            // For code 4 neither event comes, so this waits its full 5 s.
            waitFor { shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null }
            assertEquals(started[code], shadowOf(activity).nextStartedActivity?.component?.className)
            assertEquals(if (code == 0) "账号已领完" else null, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun otherCodesShowTheMessage() {
        // getData toasts the message of this code 0 answer and never calls the listener, so
        // gamename stays empty.
        answers["btGameInfo"] = """{"code":0,"message":"游戏不存在"}"""
        launch()
        assertEquals("游戏不存在", ShadowToast.getTextOfLatestToast())
        assertEquals("", activity.gamename.text.toString())
    }

    @Test
    fun videoFollowsTheScreenAndStatusBarIsSetUp() {
        answers["gameContent"] = ok(content("勇者", "", "2"))
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true // the user already let videos play on mobile data
        launch()
        // The screen's own player is the current one after launch, and after pause no player is
        // current.
        assertTrue(Jzvd.CURRENT_JZVD === activity.jzvideo)
        controller.pause()
        assertNull(Jzvd.CURRENT_JZVD)
        controller.resume()
        val decor = activity.window.decorView
        // After resume the status bar has dark icons, and the toolbar's top margin equals the
        // status bar height.
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        val top = (activity.gameToolbar.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin
        assertEquals(com.gushenge.atools.util.StatusBarUtils.getStatusBarHeight(activity), top)
        decor.systemUiVisibility = 0
        // With the flags cleared, collapsing the bar must set dark icons again, so the app bar's
        // state drives the icons.
        activity.gameAppBar.setExpanded(false, false)
        waitFor(200) { false }
        assertTrue(decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
