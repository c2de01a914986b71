/*
 * Launches the app the way the launcher would, starting at SplashScreenActivity and following at
 * most one started activity. It lets the main looper run for a while, then prints the visible
 * texts and saves a 1080×1920 screenshot. ApiServerRule provides the local API server for the
 * calls made during startup, and the NATIVE graphics mode lets draw render real pixels into the
 * bitmap.
 */
package br.com.talvatro.mobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The app's start with Robolectric as its host (README): `mvn -B test -Dtest=Start`. Not part of the test suite. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val api = ApiServerRule()

    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), SplashScreenActivity::class.java)
        var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        // Two seconds of looper time let the splash start its next activity. Only that first hop
        // is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        // Twenty rounds of 100 ms looper time plus 50 ms of real sleep give the network threads
        // time to answer and the main thread time to apply the answers.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        val root = activity.window.decorView
        println("Started: ${activity.javaClass.name}")
        texts(root).forEach { println("  $it") }
        // The window is never shown on a screen here, so it is measured and laid out by hand at
        // the bitmap's size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/screenshots when it is missing, and outputStream overwrites the
        // file on each run.
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * A view that is not VISIBLE drops its whole subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
