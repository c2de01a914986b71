// Stand-in for the MQTT Android service's MqttAndroidClient, not the vendor's code: hands on to paho's
// MqttAsyncClient (in memory, no service); callbacks and action results arrive on the main looper, so an
// actionCallback set on the returned token right after the call still fires; failures go to it, never thrown.
package info.mqtt.android.service

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttToken
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The context and ack arguments are never read in this stub, unlike the library's
 * MqttAndroidClient, which uses the context to bind and talk to its Android service and uses the
 * ack mode to decide how received messages are acknowledged.
 */
class MqttAndroidClient(context: Context, serverUri: String, clientId: String, ack: Ack) {
    private val client = MqttAsyncClient(serverUri, clientId, MemoryPersistence())
    private val main = Handler(Looper.getMainLooper())

    private class Token(token: IMqttToken) : IMqttToken by token {
        private var callback: IMqttActionListener? = null
        override fun setActionCallback(listener: IMqttActionListener?) { callback = listener }
        override fun getActionCallback() = callback
    }

    private fun track(action: (IMqttActionListener) -> IMqttToken): IMqttToken {
        lateinit var token: Token
        val listener = object : IMqttActionListener {
            override fun onSuccess(t: IMqttToken?) { main.post { token.actionCallback?.onSuccess(token) } }
            override fun onFailure(t: IMqttToken?, e: Throwable?) { main.post { token.actionCallback?.onFailure(token, e) } }
        }
        token = try {
            Token(action(listener))
        } catch (e: MqttException) {
            Token(MqttToken(client.clientId)).also { listener.onFailure(it, e) }
        }
        return token
    }

    fun setCallback(callback: MqttCallback) {
        client.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) { main.post { callback.connectionLost(cause) } }
            override fun messageArrived(topic: String?, message: MqttMessage?) { main.post { callback.messageArrived(topic, message) } }
            override fun deliveryComplete(token: IMqttDeliveryToken?) { main.post { callback.deliveryComplete(token) } }
        })
    }

    fun connect(options: MqttConnectOptions): IMqttToken = track { client.connect(options, null, it) }

    fun subscribe(topic: String, qos: Int): IMqttToken = track { client.subscribe(topic, qos, null, it) }

    fun unsubscribe(topic: String): IMqttToken = track { client.unsubscribe(topic, null, it) }

    fun unsubscribe(topic: String, userContext: Any?, callback: IMqttActionListener): IMqttToken =
        track { client.unsubscribe(topic, userContext, it) }.also { it.actionCallback = callback }

    fun disconnect(): IMqttToken = track { client.disconnect(null, it) }
}
