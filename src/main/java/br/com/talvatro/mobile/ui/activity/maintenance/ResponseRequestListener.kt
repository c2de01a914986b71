/*
 * Routes each network response back to the activity. A successful response is dispatched by its
 * request type to the matching activity handler. A failed one is turned into messages that are
 * shown to the user. Request types not listed here are ignored. In every case the loading
 * indicator is hidden afterwards.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseAlterPhoto
import br.com.talvatro.mobile.network.response.ResponseListMaintenance

internal class ResponseRequestListener(private val activity: MaintenanceDetailActivity) : (ModelResponse) -> Unit {

    override fun invoke(response: ModelResponse) {
        if (response.status) {
            when (response.requestType) {
                RequestType.MAINTENANCE_LIST -> {
                    // For list and add-photo responses the handler runs only when parsing the data
                    // gives a non-null result; otherwise nothing happens.
                    ResponseListMaintenance.maintenance(response.data)?.let {
                        activity.onResponseMaintenance(it)
                    }
                }
                RequestType.TRACKED_ADD_PHOTO -> {
                    ResponseAlterPhoto.urlPhoto(response.data)?.let {
                        activity.onResponseAlterPhoto(it)
                    }
                }
                RequestType.TRACKED_REMOVE_PHOTO -> activity.onRessponseRemovePhoto()
                RequestType.MAINTENANCE_CREATE -> {
                    activity.onResponseCreateMaintenance()
                }
                RequestType.MAINTENANCE_ALTER -> {
                    activity.onResponseAlterMaintenance()
                }
                RequestType.MAINTENANCE_DELETE -> {
                    activity.onResponseDeleteMaintenance()
                }
                else -> {
                }
            }
        } else {
            // Each failure message is shown with its alert type
            response.toResponseFailure(activity).forEach { message, type ->
                type?.let { activity.showMessage(message, it) }
            }
        }
        // Reached on every path, including failures and unmatched request types, so loading ends
        // once for each response.
        activity.hideLoading()
    }
}
