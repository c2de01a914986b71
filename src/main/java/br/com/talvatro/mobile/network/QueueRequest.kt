/*
 * Runs ModelRequests one at a time, in the order they were added, through a ServiceRunRequest.
 * addRequest enqueues and starts the loop only when idle. Each completion hands the response to
 * the single listener and to liveData, then pulls the next item, or marks the queue idle when none
 * remain.
 */
package br.com.talvatro.mobile.network

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import br.com.talvatro.mobile.network.request.ModelRequest
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.service.ServiceRunRequest

class QueueRequest(val context: Context) {
    private val listRequest = mutableListOf<ModelRequest>()
    private val serviceRunRequest = ServiceRunRequest(context)

    private var callback: ((ModelResponse) -> Unit)? = null
    val liveData = MutableLiveData<ModelResponse>()

    fun addRequest(request: ModelRequest) {
        //Add to List Request
        listRequest.add(request)
        // Skipped while a request is in flight, because next() picks up the new item when that
        // request completes.
        if (!isRunningRequest) start()
    }

    //Just only 1 observer
    fun setOnResponseListener(callback: (ModelResponse) -> Unit) {
        Log.e("HUSS","Inscrito na fila")
        this.callback = callback
    }

    fun setCancelRequests() {
        // Drops only the pending requests; the one already handed to the service is not touched
        // here.
        listRequest.clear()
    }

    fun cancelRequestImmediately() {
        serviceRunRequest.cancelRequestImmediately()
    }

    /**
     * Stays true from the first start until a completion finds the list empty, so addRequest never
     * begins a second concurrent request.
     */
    private var isRunningRequest = false
    private fun start() {
        if (haveItemInList()) {
            isRunningRequest = true
            //Request Service
            executeRequest(getFirstItemAndRemove())
        }
    }

    private fun executeRequest(modelRequest: ModelRequest) {
        this.serviceRunRequest.start(modelRequest) {
            callback?.invoke(it)
            // postValue can be called from any thread; observers receive the value on the main
            // thread, and quick successive posts may collapse to the latest.
            liveData.postValue(it)
            next()
        }
    }

    private fun next() { //Restart and verify for end
        if (haveItemInList())
            start()
        else
            isRunningRequest = false
    }

    //Is Valid List
    private fun haveItemInList() = listRequest.size > 0

    private fun getFirstItemAndRemove() = listRequest.removeAt(0)
}
