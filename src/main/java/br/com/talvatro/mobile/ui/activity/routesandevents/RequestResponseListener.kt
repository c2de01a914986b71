/*
 * Handles a network response for the detail activity. On success it parses the payload by request
 * type and passes the result to the matching activity callback. On failure it shows each failure
 * message. In both cases it then hides the loading indicator.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseListPointReference
import br.com.talvatro.mobile.network.response.ResponsePointReference

class RequestResponseListener(private val activity: RoutesAndEventsDetailActivity) :
    (ModelResponse) -> Unit {

    override fun invoke(response: ModelResponse) {
        if (response.status) {
            when (response.requestType) {
                RequestType.POINT_REFERENCE_FROM_COORDINATE -> {
                    // If parsing returns null, no callback runs; other request types are ignored.
                    ResponsePointReference.pointReference(response.data)?.let {
                        activity.onResponsePointReference(it)
                    }
                }
                RequestType.POINT_REFERENCE_MAP_LIST -> {
                    ResponseListPointReference.listPointReference(response.data)?.let {
                        activity.onResponseListPointReference(it)
                    }
                }
                else -> {}
            }
        } else {
            val failures = response.toResponseFailure(activity)
            // Each key is shown with its value, and keys whose value is null are skipped.
            failures.keys.forEach { key ->
                failures[key]?.let {
                    activity.showMessage(key, it)
                }
            }
        }
        // Runs after either branch, so loading is hidden even when nothing was dispatched.
        activity.hideLoading()
    }
}
