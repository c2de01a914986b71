/*
 * Checks the app's request queue against the local API server from ApiServerRule, running under
 * Robolectric. Each test first saves the server's login token into TokenStorage, then send queues
 * one request and waits for the response listener. The second test follows the token path: an
 * expired access token is refreshed and the call repeated, and once the refresh token is revoked
 * the call fails and the stored token is cleared.
 */
package br.com.talvatro.mobile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import br.com.talvatro.mobile.model.ModelToken
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.queueRequestInit
import br.com.talvatro.mobile.network.request.ModelRequest
import br.com.talvatro.mobile.network.request.RequestGETContact
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseContact
import br.com.talvatro.mobile.network.response.ResponseListTracked
import br.com.talvatro.mobile.storage.TokenStorage
import com.google.gson.Gson
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    @get:Rule val api = ApiServerRule()
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val tokens get() = TokenStorage(context)

    /**
     * The server's login answer goes through its JSON text into ModelToken, the type the app
     * stores.
     */
    private fun login() = tokens.saveToken(Gson().fromJson(api.server.login("11999990000").toString(), ModelToken::class.java))

    private fun send(request: ModelRequest): ModelResponse {
        val answers = LinkedBlockingQueue<ModelResponse>()
        // The listener feeds a blocking queue, so the test thread can wait for an answer delivered
        // from the queue's callback.
        queueRequestInit(context)
        applicationQueueRequest!!.setOnResponseListener { answers.add(it) }
        applicationQueueRequest!!.addRequest(request)
        // Runs up to 600 rounds of idling the main looper plus a 50 ms poll, about 30 s in all,
        // and returns as soon as an answer arrives.
        repeat(600) { shadowOf(Looper.getMainLooper()).idle(); answers.poll(50, TimeUnit.MILLISECONDS)?.let { return it } }
        throw AssertionError("no answer")
    }

    @Test
    fun queuedRequestGetsTheStandInsAnswerParsedByTheApp() {
        login()
        val response = send(RequestGETTracked().request)
        assertTrue(response.status)
        assertEquals(listOf(1, 2, 3), ResponseListTracked.listTracked(response.data).map { it.id })
        assertEquals("Bearer ${tokens.getAccessToken()}", api.server.received.last { it.path == "rastreados" }.headers["Authorization"])
    }

    @Test
    fun invalidTokenIsRefreshedAndRetriedThenRefusalLogsOff() {
        login()
        val old = tokens.getAccessToken()
        api.server.expireTokens()
        val response = send(RequestGETContact().request)
        assertEquals(42, ResponseContact.contact(response.data).id)
        // Order matters here: the refused call (401), then the token refresh, then the same call
        // repeated with the new token.
        assertEquals(listOf("contato" to 401, "token" to 200, "contato" to 200), api.server.received.map { it.path to it.status })
        assertNotEquals(old, tokens.getAccessToken())
        assertEquals("2 3 6 7 8 10 12 13 16 17 18 20 21 22", tokens.getToken()!!.scope)

        api.server.expireTokens()
        api.server.revokeRefreshTokens()
        assertFalse(send(RequestGETTracked().request).status)
        // The refused refresh (400) is the last request, after which the app holds no access
        // token.
        assertEquals(400, api.server.received.last().status)
        assertNull(tokens.getAccessToken())
    }
}
