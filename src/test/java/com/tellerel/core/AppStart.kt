/*
 * A single test with no assertions that drives the whole app against a local GameServer and
 * records what the first screen finally shows.
 */
package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tellerel.core.request.game.GameRequest
import gameserver.GameServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The app's start here, where Robolectric is its host (see README): starts the stand-in game server
 * on a data file (-Ddata=PATH, the shipped one by default), points the app's API setting at it,
 * launches the launcher activity, lets its requests finish, then prints the visible texts of the
 * screen in order and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class AppStart {
    @Test
    fun start() {
        val server = GameServer(Path.of(System.getProperty("data", "stubs/server/game-data.json")), 0)
        // Set before the activity is built, since its first requests go out during setup.
        GameRequest.baseUrl = server.url()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        // Takes the first match; this throws when the manifest declares no launcher activity.
        val name = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        // setup runs create, start, post-create, resume and visible, so the screen is laid out
        // before it is drawn.
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launcher).setup().get()
        // Runs the main thread until no request has been answered for a second.
        var served = -1
        var quietSince = System.currentTimeMillis()
        // quietSince resets whenever served() changes, so a request answered at 2.3 s keeps the
        // loop going until about 3.3 s.
        while (System.currentTimeMillis() - quietSince < 1000) {
            // idleFor moves the paused looper on by 20 ms and runs what fell due, such as posted
            // GameRequest callbacks; the sleep gives OkHttp's threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
            if (server.served() != served) {
                served = server.served()
                quietSince = System.currentTimeMillis()
            }
        }
        server.stop()

        val decor = activity.window.decorView
        println("=== " + activity.javaClass.simpleName)
        printTexts(decor)
        ShadowToast.getTextOfLatestToast()?.let { println("[toast] $it") }
        // The decor was sized from the configured qualifiers, and NATIVE graphics mode makes draw
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // This is a relative path; the write fails when target does not exist in the working
        // directory.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screen written to target/screen.png")
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown) return
        when {
            // The order of the branches matters: any TextView, a Button included, is printed and
            // never searched, and an empty one prints nothing.
            view is TextView && view.text.isNotEmpty() -> println(view.text)
            view is ImageView && view.contentDescription != null -> println("[" + view.contentDescription + "]")
            view is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
