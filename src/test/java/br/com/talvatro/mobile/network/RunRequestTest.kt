/*
 * Tests RunRequest, which sends one ModelRequest with an optional bearer token and calls back with
 * a ModelResponse. The tests map HTTP status and body onto status, data, tag and msg. Each run
 * queues exactly one server answer, and the dispatcher hands it out only to /rastreados, recording
 * that request, so answers pair with calls in order.
 */
package br.com.talvatro.mobile.network

import android.content.Context
import android.net.ConnectivityManager
import br.com.talvatro.mobile.network.request.ModelRequest
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.response.ModelResponse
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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RunRequestTest {
    private lateinit var server: MockWebServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * The dispatcher blocks on take() until a run adds its answer, which keeps answers and calls
     * one-to-one.
     */
    private val answers = LinkedBlockingQueue<MockResponse>()
    private val received = LinkedBlockingQueue<RecordedRequest>()

    // Only this test's path takes an answer: a stray call from an earlier test class may also reach port 443.
    @Before fun setUp() {
        server = tlsServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    if (request.path != "/rastreados") MockResponse().setResponseCode(404) else { received.add(request); answers.take() }
            }
        }
    }
    @After fun tearDown() { server.shutdown() }

    /**
     * Adds the answer before execute, so the dispatcher never waits, then waits up to 20 s for the
     * callback.
     */
    private fun run(status: Int, body: String, token: String? = null, request: ModelRequest = RequestGETTracked().request): ModelResponse {
        answers.add(MockResponse().setResponseCode(status).setBody(body))
        val responses = LinkedBlockingQueue<ModelResponse>()
        RunRequest(context, request, token) { responses.add(it) }.execute()
        return responses.poll(20, TimeUnit.SECONDS)!!
    }

    @Test
    fun successUnwrapsDataAndSendsToken() {
        // A JSON array in data is wrapped under "list" in the response data.
        val list = run(200, """{"data":[{"id":1}]}""", "tk")
        val sent = received.take()
        assertEquals("/rastreados", sent.path)
        assertEquals("Bearer tk", sent.getHeader("Authorization"))
        assertTrue(list.status)
        assertEquals(1, list.data!!.getJSONArray("list").getJSONObject(0).getInt("id"))

        // Object data is returned as is, and without a token no Authorization header is sent.
        assertEquals(2, run(200, """{"data":{"id":2}}""").data!!.getInt("id"))
        assertNull(received.take().getHeader("Authorization"))
        // A body without a data field, such as a token answer, is passed whole.
        assertEquals("a", run(200, """{"access_token":"a","scope":"2"}""").data!!.getString("access_token"))
        // Null data or an empty 204 both become {"result":"OK"}.
        assertEquals("OK", run(200, """{"data":null}""").data!!.getString("result"))
        assertEquals("OK", run(204, "").data!!.getString("result"))
    }

    @Test
    fun errorStatusesMapToTagAndMessage() {
        // On 400 the error field wins over tag, and message becomes msg.
        run(400, """{"message":"m","tag":"wait_time","error":"invalid_grant"}""").let {
            assertFalse(it.status); assertEquals("invalid_grant", it.tag); assertEquals("m", it.msg)
        }
        assertEquals("invalid_user", run(400, """{"tag":"invalid_user"}""").tag)
        // A 401 takes its tag from error but keeps no message.
        run(401, """{"error":"invalid_token","message":"x"}""").let {
            assertEquals("invalid_token", it.tag); assertNull(it.msg)
        }
        // A 500 becomes unknown_error with the erro field as msg. A 201 is also not treated as
        // success.
        run(500, """{"erro":"boom"}""").let { assertEquals("unknown_error", it.tag); assertEquals("boom", it.msg) }
        assertEquals("unknown_error", run(201, """{"data":{}}""").tag)
        // A body that is not JSON gives conversion_error.
        run(400, "<html>").let { assertFalse(it.status); assertEquals("conversion_error", it.tag) }
    }

    @Test
    fun noConnectionAnswersAtOnceWithoutCalling() {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the callback runs inside execute(), which is why response is read
        // at once, and nothing reaches the server.
        shadowOf(cm).setActiveNetworkInfo(null)
        var response: ModelResponse? = null
        RunRequest(context, RequestGETTracked().request, "tk") { response = it }.execute()
        assertEquals("no_connection", response!!.tag)
        assertFalse(response!!.status)
        assertTrue(received.isEmpty())
    }
}
