/*
 * Builds a mutable list of ModelPermanencePointTimeline from the "list" array of a server reply,
 * using Gson on the array's text. A null reply or a missing key leaves the starting empty
 * ArrayList in place.
 */
package br.com.talvatro.mobile.network.response

import br.com.talvatro.mobile.model.ModelPermanencePointTimeline
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject

class ResponseListPermanencePoint {

    companion object {
        fun listPermanencePoint(json: JSONObject?) : MutableList<ModelPermanencePointTimeline> {
            var modelPoints : MutableList<ModelPermanencePointTimeline>  = ArrayList()
            if (json != null && json.has("list")) {
                val gson                                                     = Gson()
                val mLinksJsonArray        : JSONArray                       = json.getJSONArray("list")
                val strJsonObj                                             = mLinksJsonArray.toString()
                // The token asks for List, yet the result is stored as MutableList. Gson builds an
                // ArrayList for a List type, so the assignment holds and callers may add to the
                // result.
                val type                                                   = object : TypeToken<List<ModelPermanencePointTimeline>>() {}.type
                modelPoints                                                = gson.fromJson(strJsonObj , type)
            }
            return modelPoints
        }
    }
}
