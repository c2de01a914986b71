// Stand-in for Google Analytics' Tracker, not the vendor's code: keeps its fields and records each hit sent.
package com.google.android.gms.analytics

class Tracker internal constructor() {
    val fields = mutableMapOf<String, String>()
    val hits = mutableListOf<Map<String, String>>()

    fun set(key: String, value: String) {
        fields[key] = value
    }

    fun setScreenName(screenName: String) = set("&cd", screenName)

    fun send(params: Map<String, String>) {
        hits += fields + params
    }
}
