/*
 * Keeps one MQTT client that connects on construction, subscribes to a per-contact topic and turns
 * each incoming message into tracked-item updates. connect builds the client from the stored
 * contact's id, installs the message callback, then starts connecting; the subscribe happens only
 * in the connect success listener. Each message is parsed from JSON, written to tracked-list
 * storage, passed to the registered callback with true, and then a request for address data is
 * queued. The fields connected, isRunning, client and currentTopicSubscribe are shared between
 * these methods and the asynchronous listeners, which clear connected or client on loss or
 * failure.
 */
package br.com.talvatro.mobile.service

import android.content.Context
import android.util.Log

import br.com.talvatro.mobile.extension.formatTimestampForDateHour
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamAddressAndPointReference
import br.com.talvatro.mobile.network.request.RequestGETAddressAndPointReference
import br.com.talvatro.mobile.storage.ContactStorage
import br.com.talvatro.mobile.storage.TrackedListStorage
import br.com.talvatro.mobile.util.currentTimestamp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import info.mqtt.android.service.Ack
import info.mqtt.android.service.MqttAndroidClient

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class AutomaticUpdate(private val applicationContext: Context) {

    /**
     * Built from the contact id in setupConnectMqtt and empty until then; both unsubscribe paths
     * use this value.
     */
    private var currentTopicSubscribe: String = ""
    private var client: MqttAndroidClient? = null
    /**
     * Set true as soon as the connect call is issued, before the broker answers; connection loss,
     * connect failure and a successful unsubscribe or disconnect set it back to false.
     */
    private var connected: Boolean = false
    /**
     * Blocks a second connect while one is pending; it is cleared only in the connect success
     * listener.
     */
    private var isRunning: Boolean = false

    /**
     * Receives each parsed tracked item and a flag, which verifyResponse always passes as true.
     */
    private var callback: ((ModelTracked, Boolean) -> Unit)? = null

    /**
     * Constructing the object therefore starts network work immediately.
     */
    init {
        connect()
    }

    /**
     * Default listener for unsubscribeMethod; it only logs and leaves connected unchanged.
     */
    private val defaultUnsubscribe = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            Log.e("MQTT", "unsubscribe to topic")
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            Log.e("MQTT", "failed unsubscribe to topic")
        }
    }

    fun setOnTrackedUpdated(callback: (ModelTracked, Boolean) -> Unit) {
        this.callback = callback
    }

    /**
     * Does nothing while connected is set or a connect is pending; with no stored contact, no
     * client is created.
     */
    private fun connect() {
        Log.e("MQTT", "TENTATIVA DE CONEXAO COM MQTT")
        if (!checkConnectedStatus() && !isRunning) {
            isRunning = true
            try {
                // The contact id goes into both the client id and the topic, and the timestamp
                // suffix makes the client id differ between calls.
                ContactStorage(applicationContext).contact?.also {
                    val id = it.id
                    client = MqttAndroidClient(
                        applicationContext,
                        "tcp://mqtt.tracking.example:8884",
                        "fmobile6-android-$id-${currentTimestamp.formatTimestampForDateHour()}",
                        Ack.AUTO_ACK
                    )
                    setupCallbackMqtt()
                    setupConnectMqtt(id)
                    connected = true
                }
            } catch (e: Exception) {
                connected = false
                Log.e("MQTT", "[MQTT ERRO CONNECT] - $e")
            }
        }
    }

    /**
     * True whenever a client object exists, whatever the broker state; the connect failure
     * listener nulls client, which makes this false.
     */
    private fun isConnected(): Boolean {
        return client != null
    }

    fun checkConnectedStatus() = connected

    fun disconnect() {
        try {
            disconnectMqtt()
        } catch (e: Exception) {
            Log.e("MQTT", "[MQTT ERRO DISCONNECT] - $e")
        }
    }

    fun unsubscribe() {
        try {
            setupUnsubscribe()
        } catch (e: Exception) {
            Log.e("MQTT", "failed unsubscribe $e")
        }
    }

    /**
     * Storage is updated before the callback runs, and the address lookup is queued only after
     * both.
     */
    private fun verifyResponse(response: String) {
        val tracked: ModelTracked = Gson().fromJson(
            response,
            object : TypeToken<ModelTracked>() {}.type
        )

        updateItemStorage(tracked)
        updateTracked(tracked, true)
        executeRequestAddress(tracked)
    }

    /**
     * Does nothing when no callback has been registered.
     */
    fun updateTracked(tracked: ModelTracked, isNotAddress: Boolean) {
        callback?.invoke(tracked, isNotAddress)
    }

    private fun executeRequestAddress(tracked: ModelTracked) {
        RequestGETAddressAndPointReference(
            ParamAddressAndPointReference(
                tracked.id,
                tracked.latitude,
                tracked.longitude
            )
        ).also {
            // Skipped silently when the shared request queue has not been set up.
            applicationQueueRequest?.addRequest(it.request)
        }
    }

    private fun updateItemStorage(tracked: ModelTracked) {
        TrackedListStorage(applicationContext).updatePartial(tracked)
    }

    private fun setupCallbackMqtt() {
        // Installed before connecting so that messages arriving right after the subscription reach
        // verifyResponse.
        client?.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                connected = false
                Log.e("MQTT", "Connection Lost causa --> $cause")
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                // A null message is ignored; the payload text is parsed as JSON.
                message?.also {
                    verifyResponse(it.toString())
                }
                Log.e("MQTT", "-> $message")
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
    }

    private fun setupConnectMqtt(idContato: Int) {
        client?.run {
            // Automatic reconnect with a clean session, a 15-second keep-alive and a 30-second
            // connect timeout.
            MqttConnectOptions().apply {
                isAutomaticReconnect = true
                isCleanSession = true
                connectionTimeout = 30
                keepAliveInterval = 15
                userName = "MQTT_USERNAME"
                password = "MQTT_PASSWORD".toCharArray()
            }.also {
                connect(it).apply {
                    // For contact id 42, the topic becomes /fmobile/atualizacao-automatica/v2/42.
                    currentTopicSubscribe = "/fmobile/atualizacao-automatica/v2/\$1".replace("\$1", "$idContato")
                    // Subscription at QoS 1 happens only after the broker accepts the connection.
                    actionCallback = object : IMqttActionListener {
                        override fun onSuccess(token: IMqttToken?) {
                            Log.e("MQTT", "CONECTADO MQTT")
                            isRunning = false
                            subscribe(
                                currentTopicSubscribe,
                                1
                            )
                        }

                        // On failure, the client reference is dropped, so isConnected turns false
                        // and disconnect and unsubscribe become no-ops.
                        override fun onFailure(token: IMqttToken?, exception: Throwable?) {
                            Log.e("MQTT", "FALHA AO CONECTAR AO MQTT $exception")
                            connected = false
                            unsubscribe(currentTopicSubscribe)
                            this@AutomaticUpdate.client = null
                        }
                    }
                }
            }
        }
    }

    /**
     * connected is cleared only when the broker confirms the disconnect; the client object is
     * kept.
     */
    private fun disconnectMqtt() {
        if (isConnected()) {
            client?.disconnect()?.apply {
                actionCallback = object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        connected = false
                        Log.e("MQTT", "success disconect")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Log.e("MQTT", "Failed disconnect $exception")
                    }
                }
            }
        }
    }

    /**
     * Unlike the default listener, this one clears connected on success.
     */
    private fun setupUnsubscribe() {
        if (isConnected()) {
            unsubscribeMethod(object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.e("MQTT", "unsubscribe success")
                    connected = false
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.e("MQTT", "unsubscribe failed")
                }
            })
        }
    }

    /**
     * Exceptions thrown synchronously by the client are caught here; failures reported later go to
     * the listener.
     */
    private fun unsubscribeMethod(unsubscribe: IMqttActionListener = defaultUnsubscribe) {
        try {
            client?.unsubscribe(currentTopicSubscribe, null, unsubscribe)
        } catch (e: MqttException) {
            Log.e("MQTT", "unsubscribe exception $e")
        }
    }

}
