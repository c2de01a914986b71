/*
 * Maps a response JSONObject onto ModelDetailPeriodRoutesAndEvent by turning it back into text and
 * letting Gson fill fields by name.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import com.google.gson.Gson
import org.json.JSONObject

class ResponseRouteAndEvent {
    companion object {
        fun routeEvents(json: JSONObject?): ModelDetailPeriodRoutesAndEvent =
            Gson().fromJson(json.toString(), ModelDetailPeriodRoutesAndEvent::class.java)
    }
}
