/*
 * Tests QueueRequest against a TLS MockWebServer: requests run one at a time in order, cancelling
 * drops only pending requests, and an invalid_token answer renews the token and retries once. A
 * refused renewal clears the token and starts SplashScreenActivity. The listener pushes each
 * response into a blocking queue and bumps a counter, and the dispatcher reads that counter to see
 * how many responses were already delivered when a request arrives.
 */
package br.com.talvatro.mobile.network

import android.content.Context
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamFenceTracked
import br.com.talvatro.mobile.network.parameter.ParamTrackedDetail
import br.com.talvatro.mobile.network.request.RequestGETFence
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.request.RequestGETTrackedDetail
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.storage.TokenStorage
import br.com.talvatro.mobile.ui.activity.authentication.SplashScreenActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QueueRequestTest {
    private lateinit var server: MockWebServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Filled from the queue's callback thread and drained by next() and poll on the test thread.
     */
    private val responses = LinkedBlockingQueue<ModelResponse>()
    /**
     * Counts listener calls, so the dispatcher can tell how many responses preceded each request.
     */
    private val delivered = AtomicInteger()
    private lateinit var queue: QueueRequest

    @Before fun setUp() {
        server = tlsServer()
        // The listener is set before any addRequest so no response is missed.
        queue = QueueRequest(context).apply { setOnResponseListener { delivered.incrementAndGet(); responses.add(it) } }
    }

    @After fun tearDown() { server.shutdown() }

    /**
     * Waits up to 20 s for a response; the !! fails the test on timeout.
     */
    private fun next() = responses.poll(20, TimeUnit.SECONDS)!!

    /**
     * Replaces the dispatcher, whose handler runs on the server's threads, not the test thread.
     */
    private fun answer(handler: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handler(request)
        }
    }

    @Test
    fun runsInOrderOneAtATimeAndGoesOnAfterAnError() {
        // Responses delivered when each path first arrived (a stray call from an earlier test class may also reach port 443).
        val answeredBefore = Collections.synchronizedMap(HashMap<String, Int>())
        answer {
            // putIfAbsent keeps the counter value from the first arrival of each path, with the
            // query cut off.
            answeredBefore.putIfAbsent(it.path!!.substringBefore('?'), delivered.get())
            if (it.path!!.startsWith("/cerca")) MockResponse().setResponseCode(500) else MockResponse().setBody("""{"data":{}}""")
        }
        queue.addRequest(RequestGETTracked().request)
        queue.addRequest(RequestGETFence(ParamFenceTracked(1)).request)
        queue.addRequest(RequestGETTrackedDetail(ParamTrackedDetail(1)).request)
        val types = List(3) { next() }.map { "${it.requestType}:${it.status}" }
        assertEquals(listOf("TRACKED_GET_LIST:true", "FENCE_DETAIL:false", "TRACKED_DETAIL:true"), types)
        // The values 0, 1 and 2 mean each request reached the server only after the previous
        // response was delivered. The 500 on /cerca did not stop the third request.
        assertEquals(listOf(0, 1, 2), listOf("/rastreados", "/cerca", "/rastreados/detalhe").map { answeredBefore[it] })
    }

    @Test
    fun cancelDropsPendingRequestsOnly() {
        val gate = CountDownLatch(1)
        val paths = Collections.synchronizedList(mutableListOf<String>())
        // The gate holds the first request inside the server, so the second is still pending when
        // cancel runs.
        answer { paths.add(it.path!!); gate.await(); MockResponse().setBody("""{"data":{}}""") }
        queue.addRequest(RequestGETTracked().request)
        queue.addRequest(RequestGETTrackedDetail(ParamTrackedDetail(1)).request)
        // Cancel runs while /rastreados is in flight; the in-flight request still answers, and the
        // queued detail request is dropped.
        queue.setCancelRequests()
        gate.countDown()
        assertEquals(RequestType.TRACKED_GET_LIST, next().requestType)
        assertNull(responses.poll(1, TimeUnit.SECONDS))
        // The queue accepts and runs new requests after a cancel.
        queue.addRequest(RequestGETTrackedDetail(ParamTrackedDetail(2)).request)
        assertEquals(RequestType.TRACKED_DETAIL, next().requestType)
        // Only paths of this test's app: a call left over from an earlier test class may still reach port 443.
        assertEquals(listOf("/rastreados/detalhe?id=2"), paths.filter { it.startsWith("/rastreados/detalhe") })
    }

    /**
     * Saves a token whose access value is "old" and refresh value is "r1".
     */
    private fun saveToken() = TokenStorage(context).saveToken(ModelToken("old", 60, "bearer", "2 3", "r1"))

    @Test
    fun invalidTokenRenewsTheTokenAndRetriesOnce() {
        saveToken()
        // The renewed token "Bearer new" succeeds, a request without Authorization is the token
        // call, and anything else, such as "Bearer old", gets 401 invalid_token.
        answer {
            when (it.getHeader("Authorization")) {
                "Bearer new" -> MockResponse().setBody("""{"data":{"ok":true}}""")
                null -> MockResponse().setBody("""{"access_token":"new","expires_in":60,"token_type":"bearer","scope":"2 3","refresh_token":"r2"}""")
                else -> MockResponse().setResponseCode(401).setBody("""{"error":"invalid_token"}""")
            }
        }
        queue.addRequest(RequestGETTracked().request)
        val response = next()
        assertTrue(response.status)
        assertEquals(RequestType.TRACKED_GET_LIST, response.requestType)
        // The server sees the original call, then the renewal, then a single retry.
        assertEquals(listOf("/rastreados", "/token", "/rastreados"), List(3) { server.takeRequest().path })
        assertEquals("new", TokenStorage(context).getAccessToken())
        // The listener gets only the retried result; the first 401 is not delivered.
        assertNull(responses.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun refusedRenewalLogsOff() {
        saveToken()
        answer {
            // The token endpoint refuses renewal with 400, and every other call gets 401
            // invalid_token.
            if (it.path == "/token") MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant","message":"x"}""")
            else MockResponse().setResponseCode(401).setBody("""{"error":"invalid_token"}""")
        }
        queue.addRequest(RequestGETTracked().request)
        val response = next()
        assertFalse(response.status)
        // The tag is that of the original 401, not of the refused renewal.
        assertEquals("invalid_token", response.tag)
        assertNull(TokenStorage(context).getAccessToken())
        // Logging off clears the stored token and starts the splash screen from the application
        // context.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, started.component!!.className)
        // Skips the /rastreados request so the next one read is the renewal form.
        server.takeRequest()
        val form = server.takeRequest().body.readUtf8().split("&")
        assertTrue(form.containsAll(listOf("grant_type=refresh_token", "refresh_token=r1")))
        // Exactly two requests: the refused renewal leads to no retry.
        assertEquals(2, server.requestCount)
    }
}
