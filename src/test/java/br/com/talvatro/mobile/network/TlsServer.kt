package br.com.talvatro.mobile.network

import okhttp3.mockwebserver.MockWebServer
import java.io.FileInputStream
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** MockWebServer as https://api.service.example (127.0.0.1:443 via the test hosts file and trust store). */
fun tlsServer(): MockWebServer {
    // Calls ApiServerRule.release() before binding port 443.
    br.com.talvatro.mobile.ApiServerRule.release()
    val ks = KeyStore.getInstance("PKCS12")
    FileInputStream("target/tls/server.p12").use { ks.load(it, "changeit".toCharArray()) }
    val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, "changeit".toCharArray()) }
    // Null trust managers and random source leave the defaults; the server only presents its
    // certificate.
    val ctx = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    return MockWebServer().apply {
        // false means no tunnel proxy: the server speaks TLS directly.
        useHttps(ctx.socketFactory, false)
        // The fixed port allows only one server at a time, so each test class shuts its server
        // down in @After.
        start(InetAddress.getByName("127.0.0.1"), 443)
    }
}
