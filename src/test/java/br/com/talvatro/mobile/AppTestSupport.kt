package br.com.talvatro.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.network.QueueRequest
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.storage.TokenStorage
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Shared steps of the job tests: log in against the API stand-in, open a screen as its caller does, let the answers arrive. */
object AppTestSupport {
    val context: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** Stores the stand-in's token for [numero], as the app does after a login; starts Picasso's provider as Android would. */
    fun loginAs(api: ApiServerRule, numero: String = "11999990000") {
        // Picasso.get() needs its provider started, which Robolectric does not do by itself. The
        // authority is the package name plus ".com.squareup.picasso".
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${context.packageName}.com.squareup.picasso")
        TokenStorage(context).saveToken(Gson().fromJson(api.server.login(numero).toString(), ModelToken::class.java))
    }

    /**
     * Runs the main looper (and the app's network threads) until [done] holds, for up to [seconds]. The looper waits while
     * the app's request queue runs a call and its callback, as the callbacks fill lists off the main thread; a device's
     * frame rarely falls into that window, a test's idle loop would.
     */
    fun settle(seconds: Long = 10, done: () -> Boolean = { false }) {
        // A wall-clock deadline, because time spent waiting in idle for the request queue counts
        // against [seconds].
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle()
            if (done()) return
            // Real time for the app's network threads to make progress between looper runs.
            Thread.sleep(20)
        }
    }

    /**
     * Advances the main looper by [ms] once the app's request queue has no call or callback running. A queue busy for
     * over a second (a call the app cancelled never calls back) no longer holds the looper.
     */
    fun idle(ms: Long = 50) {
        // busySince is kept across calls, so the one-second allowance counts from when the queue
        // was first seen busy. A stuck flag costs about one second in all.
        while (queueBusy()) {
            if (busySince == 0L) busySince = System.currentTimeMillis()
            if (System.currentTimeMillis() - busySince > 1000) break
            Thread.sleep(10)
        }
        // Cleared only once the queue is free, so a fresh busy period gets its own second.
        if (!queueBusy()) busySince = 0L
        // Moves the paused main looper's clock by ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    private var busySince = 0L
    /**
     * Read by field name; renaming isRunningRequest makes this object fail to initialise with
     * NoSuchFieldException.
     */
    private val running = QueueRequest::class.java.getDeclaredField("isRunningRequest").apply { isAccessible = true }
    /**
     * No queue yet counts as not busy.
     */
    private fun queueBusy() = applicationQueueRequest?.let { running.getBoolean(it) } ?: false

    /** The visible texts under [v], joined by "|". */
    fun texts(v: View): String = when (v) {
        is ViewGroup -> (0 until v.childCount).joinToString("|") { texts(v.getChildAt(it)) }
        is TextView -> if (v.isShown) v.text.toString() else ""
        else -> ""
    }

    /** Waits until [a] shows [text]; a snack bar may wait for the one before it to close (2.75 s). */
    fun sees(a: Activity, text: String) = settle(10) { texts(a.window.decorView).contains(text) }
        .also { assertTrue(texts(a.window.decorView), texts(a.window.decorView).contains(text)) }

    /**
     * setClass overrides any component in [intent]; setup runs create, start and resume.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(context, cls)).setup()

    /** Opens the activity that [from] started last, with the intent it put. */
    fun next(from: Activity): ActivityController<Activity> {
        // nextStartedActivity removes the intent it returns, so each call moves on to the next
        // start.
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }
}
