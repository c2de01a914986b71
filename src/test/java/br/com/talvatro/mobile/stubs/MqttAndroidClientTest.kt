package br.com.talvatro.mobile.stubs

import android.app.Application
import android.os.Looper
import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MqttAndroidClientTest {

    @Test
    fun connectsSubscribesAndDeliversAPublishedMessageOnTheMainLooper() {
        val port = ServerSocket(0).use { it.localPort }
        val broker = Server()
        broker.startServer(MemoryConfig(Properties().apply {
            put("host", "127.0.0.1")
            put("port", "$port")
            put("allow_anonymous", "true")
            put("persistence_enabled", "false")
        }))
        try {
            val uri = "tcp://127.0.0.1:$port"
            val events = mutableListOf<String>()
            val client = MqttAndroidClient(RuntimeEnvironment.getApplication(), uri, "app", Ack.AUTO_ACK)
            client.setCallback(object : MqttCallback {
                override fun connectionLost(cause: Throwable?) {}
                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    events += "$topic $message ${Looper.myLooper() == Looper.getMainLooper()}"
                }
                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            fun listener(name: String, then: () -> Unit = {}) = object : IMqttActionListener {
                override fun onSuccess(token: IMqttToken?) { events += name; then() }
                override fun onFailure(token: IMqttToken?, exception: Throwable?) { events += "$name failed $exception" }
            }
            // The callbacks are attached after the calls return, as the app does.
            client.connect(MqttConnectOptions()).actionCallback = listener("connected") {
                client.subscribe("/t/7", 1).actionCallback = listener("subscribed")
            }
            idleUntil { "subscribed" in events }

            MqttClient(uri, "publisher", MemoryPersistence()).run {
                connect()
                publish("/t/7", "{\"id\":7}".toByteArray(), 1, false)
                disconnect()
            }
            idleUntil { events.size == 3 }
            client.disconnect().actionCallback = listener("disconnected")
            idleUntil { events.size == 4 }

            assertEquals(listOf("connected", "subscribed", "/t/7 {\"id\":7} true", "disconnected"), events)
        } finally {
            broker.stopServer()
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }
}
