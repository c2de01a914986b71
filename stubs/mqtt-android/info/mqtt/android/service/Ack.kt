// Stand-in for the MQTT Android service's Ack, not the vendor's code: messages are acknowledged automatically.
package info.mqtt.android.service

enum class Ack { AUTO_ACK }
