package br.com.talvatro.mobile

import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.service.applicationAutomaticUpdate
import br.com.talvatro.stub.ApiServer
import org.junit.rules.ExternalResource

/** Runs the API stand-in (stubs/api-server) once per test JVM on 127.0.0.1:443/8884 and resets its state before each test. */
class ApiServerRule : ExternalResource() {
    /**
     * Started lazily on first use. Later tests reuse the same server and ports.
     */
    val server: ApiServer get() = shared()

    override fun before() = shared().reset()

    /** The app's process ends with the test: its live-update client and request queue must not reach the next test. */
    override fun after() {
        // Disconnected before being dropped, so its connection does not outlive the test.
        applicationAutomaticUpdate?.disconnect()
        applicationAutomaticUpdate = null
        // The queue's pending and running requests are cancelled before the reference is cleared.
        applicationQueueRequest?.run { setCancelRequests(); cancelRequestImmediately() }
        applicationQueueRequest = null
    }

    companion object {
        private var server: ApiServer? = null

        /** Kept in the system properties too, so a server started from another Robolectric sandbox class loader is stopped first. */
        fun shared(): ApiServer = server?.takeIf { System.getProperties()["apiServer"] === it }
            ?: run { release(); ApiServer().start().also { server = it; System.getProperties()["apiServer"] = it } }

        /** Frees the ports for a test that binds 443 itself. */
        fun release() {
            // stop is called by reflection because the object may come from another class loader,
            // where a cast to this ApiServer would fail.
            System.getProperties().remove("apiServer")?.let { it.javaClass.getMethod("stop").invoke(it) }
            server = null
        }
    }
}
