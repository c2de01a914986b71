/*
 * Shows a searchable, paged list of maintenance records, optionally filtered by a tracked id
 * passed in the intent. onCreate reads that id, wires the debounced search bar and the
 * infinite-scroll list, and sends the first page through the shared applicationQueueRequest.
 * Responses come back through the listener registered in onStart. offsetRequest, isRunningRequest
 * and haveMoreMaintenance together decide whether a response replaces or extends the adapter's
 * list, and whether scrolling may ask for another page. A new search, or a RESULT_OK from the
 * detail screen, resets the offset to 0 and reloads from the first page.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityMaintenanceSearchBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.setInfinityScroll
import br.com.talvatro.mobile.model.ModelMaintenance
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceList
import br.com.talvatro.mobile.network.request.RequestGETMaintenanceList
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.response.ResponseListMaintenance
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterMaintenance

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MaintenanceSearchActivity : AppCompatActivity() {

    /** Variáveis Globais.  */

    private lateinit var binding: ActivityMaintenanceSearchBinding

    /**
     * Stays null when the intent has no "tracked" extra or it parses to null, and is then sent as
     * id_rastreado unchanged.
     */
    private var idTracked: Int? = null

    /**
     * Offset of the next page to request. When it is 0, the next response replaces the list
     * instead of appending to it.
     */
    private var offsetRequest = 0

    private val adapter: AdapterMaintenance by lazy { AdapterMaintenance(this) }

    /**
     * Starts true because onCreate sends the first request at once, so scroll triggers are ignored
     * until a response or failure clears it.
     */
    private var isRunningRequest = true

    /**
     * Recomputed from the size of each successful page, and checked by the scroll callback before
     * it requests more.
     */
    private var haveMoreMaintenance = true

    private var textSearch: String = ""

    /** Constantes.  */

    private val limit = 300

    /** Events */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()
        setupToolbar()
        setupParamsIntent()
        setupSearchBar()
        setupRecyclerView()
        setupExecuteRequest()
    }

    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    /** Setups */

    private fun setupRecyclerView() {
        binding.maintenanceSearchRecyclerView.also { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setInfinityScroll(this, 20) {
                // Both checks stop repeated scroll triggers from queuing duplicate or useless page
                // requests.
                if (!isRunningRequest && haveMoreMaintenance) {
                    executeRequestMaintenance()
                }
            }
        }

        adapter.setOnItemClickListener { maintenance ->
            openScreenAddMaintenance(maintenance = maintenance)
        }
    }

    private fun setupExecuteRequest() {
        executeRequestMaintenance()
    }

    private fun executeRequestMaintenance() {
        isRunningRequest = true

        applicationQueueRequest?.addRequest(
            RequestGETMaintenanceList(
                ParamMaintenanceList(
                    search_text = textSearch,
                    id_rastreado = idTracked,
                    limit = limit,
                    offset = offsetRequest
                )
            ).request
        )
    }

    /** Responses */

    private fun onResponseMaintenance(maintenanceList: List<ModelMaintenance>) {
        hideLoading()

        // Read before runOnUiThread because offsetRequest is advanced below, possibly before the
        // UI block runs.
        val isFirstRequest = offsetRequest == 0

        runOnUiThread {
            if (isFirstRequest) {
                adapter.setItemList(maintenanceList = maintenanceList)

                if (maintenanceList.isEmpty()) {
                    showEmptyState()
                }
            } else {
                adapter.addItemList(maintenanceList = maintenanceList)
            }
        }

        // With limit 300, a page of 300 gives true and one of 120 gives false. An empty page gives
        // false because of isNotEmpty, even though 0 % 300 is 0.
        haveMoreMaintenance = maintenanceList.size % limit == 0 && maintenanceList.isNotEmpty()

        // Advanced even after a short page; this is harmless because haveMoreMaintenance is then
        // false and scrolling requests nothing more.
        offsetRequest += limit
        isRunningRequest = false
    }

    /** Desing. */

    private fun hideLoading() {
        runOnUiThread {
            binding.maintenanceSearchLayoutLoading.visibility = View.GONE
            binding.maintenanceSearchLoadingIndicator.visibility = View.INVISIBLE
            binding.maintenanceSearchLoadingLabel.text = ""
        }
    }

    private fun showLoading() {
        runOnUiThread {
            binding.maintenanceSearchLayoutLoading.visibility = View.VISIBLE
            binding.maintenanceSearchLoadingIndicator.visibility = View.VISIBLE
            // Fills the "$1" placeholder of the string resource with the current search text.
            binding.maintenanceSearchLoadingLabel.text = getString(R.string.pesquisandoPor).replace(
                oldValue = "$1",
                newValue = textSearch
            )

            // Empties the list so results from the previous search are not shown while the new one
            // loads.
            adapter.clearList()
        }
    }

    private fun showEmptyState() {
        runOnUiThread {
            // The empty state reuses the loading layout, with the indicator hidden and a
            // no-results label.
            binding.maintenanceSearchLayoutLoading.visibility = View.VISIBLE
            binding.maintenanceSearchLoadingIndicator.visibility = View.INVISIBLE
            binding.maintenanceSearchLoadingLabel.text = getString(R.string.nenhumResultadoEncontrado)
        }
    }

    /** Navegations */

    private fun openScreenAddMaintenance(maintenance: ModelMaintenance) {
        val intent = Intent(this, MaintenanceDetailActivity::class.java)
        // The record travels as JSON under "maintenance". The result comes back through
        // onActivityResult with this request code.
        intent.putExtra("maintenance", Gson().toJson(maintenance))
        startActivityForResult(intent, MaintenanceListActivity.PARAM_MAINTENANCE_TRACKED)
    }

    /** Listeners. */

    private fun setupSearchBar() {
        binding.maintenanceSearchBar.onDebounceText { text ->
            textSearch = text
            // A page still in flight for the earlier text is cancelled first, so its response
            // cannot be taken for this search's first page. A new search restarts from the first
            // page so the response replaces the list instead of appending to it.
            applicationQueueRequest?.cancelRequestImmediately()
            offsetRequest = 0

            showLoading()
            executeRequestMaintenance()
        }
    }

    private fun setupToolbar() {
        binding.maintenanceSearchToolbar
            .onIconLeftClickListener { onBackPressed() }
    }

    /** Params */

    private fun setupParamsIntent() {
        intent?.also {
            if (it.hasExtra("tracked")) {
                // The extra is a JSON string that Gson parses into an Int.
                it.getStringExtra("tracked")?.also { trackedJson ->
                    Gson().fromJson<Int>(trackedJson, object : TypeToken<Int>() {}.type)?.also { tracked ->
                        idTracked = tracked
                    }
                }
            }
        }
    }

    /** On Activity Result */

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled; other result codes leave the current list as it is.
        when(resultCode) {
            RESULT_OK -> {
                data?.getStringExtra("message")?.also {
                    showMessage(message = it, type = EnumAlertType.SUCCESS)
                }

                // Reloading from offset 0 makes the response replace the list, so the detail
                // screen's changes show up.
                offsetRequest = 0
                showLoading()
                executeRequestMaintenance()
            }
        }
    }

    private fun setupListenerResponseRequest() {
        // Only successful MAINTENANCE_LIST responses are handled; other request types are ignored.
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                when(response.requestType) {
                    /** Get */
                    RequestType.MAINTENANCE_LIST -> onResponseMaintenance(maintenanceList = ResponseListMaintenance.maintenance(response.data))
                    else -> {}
                }
            } else {
                val failures = response.toResponseFailure(context = this)

                // The offset is not advanced on failure, so the next scroll trigger asks for the
                // same page again.
                isRunningRequest = false
                hideLoading()

                // failures maps each message to its alert type, and every message is shown with
                // its own type.
                failures.keys.forEach { message ->
                    failures[message]?.also {
                        showMessage(message = message, type = it)
                    }
                }
            }
        }
    }

}
