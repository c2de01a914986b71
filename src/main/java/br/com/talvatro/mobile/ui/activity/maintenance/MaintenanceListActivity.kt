/*
 * Shows a paged list of maintenance records, optionally limited to one tracked item passed in the
 * intent, and sends the user on to the select-tracked, detail and search screens. onCreate reads
 * the intent, wires the views and queues the first page request on the application request queue.
 * onStart sets the response listener, which hands list results to onResponseMaintenance and turns
 * failures into messages. offsetRequest, isRunningRequest and haveMoreMaintenance are shared by
 * the request, the listener and the infinite-scroll callback. A RESULT_OK from a child screen
 * resets the offset and reloads from the first page.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityMaintenanceListBinding
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.setInfinityScroll
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelMaintenance
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamMaintenanceList
import br.com.talvatro.mobile.network.request.RequestGETMaintenanceList
import br.com.talvatro.mobile.network.response.ResponseListMaintenance
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterMaintenance
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MaintenanceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMaintenanceListBinding
    private val adapter by lazy { AdapterMaintenance(this) }
    private var skeleton: Skeleton? = null

    /**
     * Offset of the next page to request; it grows by limit after each successful list response
     * and goes back to 0 in setupExecutionRequest.
     */
    private var offsetRequest = 0
    private var idTracked: Int? = null
    private var tracked: ModelTracked? = null

    /**
     * Starts true so the scroll trigger cannot queue a page before the first response arrives.
     */
    private var isRunningRequest = true
    private var haveMoreMaintenance = true
    /**
     * Page size sent with every list request and used to judge whether a page was full.
     */
    private val limit = 300

    companion object {
        /**
         * Request code shared by all three startActivityForResult calls; onActivityResult does not
         * check it.
         */
        const val PARAM_MAINTENANCE_TRACKED = 4785
        const val PARAM_MAINTENANCE = "maintenance"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupParamsIntent()
        setupButtonAddMaintenance()
        setupRecyclerView()
        setupEmptyStateClick()
        setupExecutionRequest()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the listener is set again each time the activity comes back to
        // the foreground.
        setupListenerResponseRequest()
    }

    private fun setupExecutionRequest() {
        // With the offset at 0, the next response replaces the adapter list instead of appending
        // to it.
        offsetRequest = 0
        executeRequestMaintenance()
    }

    private fun executeRequestMaintenance() {
        showLoading()
        isRunningRequest = true
        getApplicationQueueRequest()?.addRequest(
            request = RequestGETMaintenanceList(
                param = ParamMaintenanceList(
                    search_text = "",
                    id_rastreado = idTracked,
                    limit = limit,
                    offset = offsetRequest
                )
            )
                .request
        )
        // Any empty state from an earlier load is hidden while the new request runs.
        runOnUiThread { hideEmptyState() }
    }

    private fun onResponseMaintenance(maintenanceList: List<ModelMaintenance>) {
        // Read before the UI block is posted, because that block may run after offsetRequest has
        // already been advanced below.
        val isZero = offsetRequest == 0
        runOnUiThread {

            if (maintenanceList.isNotEmpty()) {
                showButtonNewMaintenance()
            }

            // The first page replaces the list and removes the skeleton; an empty first page hides
            // the add button and shows the empty state, whose own add action takes its place.
            if (isZero) {
                adapter.setItemList(maintenanceList)
                skeleton?.showOriginal()
                if (maintenanceList.isEmpty()) {
                    hideButtonNewMaintenance()
                    showEmptyState()
                }
            } else {
                // Later pages are appended to what is already shown.
                adapter.addItemList(maintenanceList)
            }
        }

        // Only a full page suggests there may be more items to load
        haveMoreMaintenance = maintenanceList.size % limit == 0 && maintenanceList.isNotEmpty()
        // The offset advances by limit, not by the number of items received: after pages at 0 and
        // 300 the next request uses 600.
        offsetRequest += limit
        // Clearing this flag reopens the infinite-scroll trigger. It is set back to true only by
        // executeRequestMaintenance; a failed list response also clears it so scrolling can retry.
        isRunningRequest = false
    }

    private fun setupEmptyStateClick() {
        binding.maintenanceEmptyState.setOnClickAddListener {
            startOptionScreen()
        }
    }

    private fun showEmptyState() {
        binding.maintenanceEmptyState.visibility = View.VISIBLE
    }

    private fun hideEmptyState() {
        binding.maintenanceEmptyState.visibility = View.INVISIBLE
    }

    private fun showButtonNewMaintenance() {
        binding.maintenanceListButtonAdd.visibility = View.VISIBLE
    }

    private fun hideButtonNewMaintenance() {
        binding.maintenanceListButtonAdd.visibility = View.GONE
    }

    private fun setupToolbar() {
        binding.maintenanceListToolbar.onIconLeftClickListener { onBackPressed() }
        binding.maintenanceListToolbar.onIconRightClickListener { openScreenSearch() }
    }

    private fun setupParamsIntent() {

        val favoriteFunctionalities = FavoriteFunctionalitiesStorage(this)
        // A counter stored under key "8" is read, then incremented and saved only when the intent
        // carries a tracked extra.
        var defaultFavoriteId = favoriteFunctionalities.getDefaultFavoriteId("8")

        intent?.apply {
            if (hasExtra("tracked")) {

                defaultFavoriteId++
                favoriteFunctionalities.saveDefaultFavoriteId("8", defaultFavoriteId)

                // The tracked extra is JSON; once parsed it sets tracked for the detail screen and
                // idTracked for the list filter.
                getStringExtra("tracked")?.apply {
                    val type = object : TypeToken<ModelTracked?>() {}.type
                    Gson().fromJson<ModelTracked>(this, type)?.apply {
                        this@MaintenanceListActivity.tracked = this
                        idTracked = this.id
                    }
                }
            }
        }
    }

    private fun showLoading() {
        runOnUiThread { binding.maintenanceListLoading.visibility = View.VISIBLE }
    }

    private fun hideLoading() {
        runOnUiThread { binding.maintenanceListLoading.visibility = View.GONE }
    }

    private fun setupButtonAddMaintenance() {
        binding.maintenanceListButtonAdd.setOnClickListener {
            startOptionScreen()
        }
    }

    /**
     * With no tracked item the user must pick one first; otherwise the detail screen opens
     * straight away with the current tracked item.
     */
    private fun startOptionScreen() {
        if (idTracked == null) {
            openScreenSelectTracked()
        } else {
            openScreenCreateMaintenance()
        }
    }

    private fun openScreenSelectTracked() {
        startActivityForResult(
            Intent(this, MaintenanceSelectTracked::class.java),
            PARAM_MAINTENANCE_TRACKED
        )
    }

    private fun openScreenCreateMaintenance() {
        val intent = Intent(this, MaintenanceDetailActivity::class.java)
        intent.putExtra("tracked", Gson().toJson(tracked))
        startActivityForResult(intent, PARAM_MAINTENANCE_TRACKED)
    }

    private fun openScreenAddMaintenance(maintenance: ModelMaintenance? = null) {
        val intent = Intent(this, MaintenanceDetailActivity::class.java)
        // When a maintenance is given, it is sent as JSON under PARAM_MAINTENANCE so the detail
        // screen opens that record; item clicks use this path.
        maintenance?.apply { intent.putExtra(PARAM_MAINTENANCE, Gson().toJson(this)) }
        startActivityForResult(intent, PARAM_MAINTENANCE_TRACKED)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results do anything: an optional message extra is shown as a success alert, then
        // the list reloads from offset 0.
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                getStringExtra("message")?.apply {
                    showMessage(this, EnumAlertType.SUCCESS)
                }
            }

            setupExecutionRequest()
        }
    }

    private fun openScreenSearch() {
        val intent = Intent(this, MaintenanceSearchActivity::class.java)
        // idTracked is sent as JSON, which Gson writes as the text null when no tracked item is
        // set.
        intent.putExtra("tracked", Gson().toJson(idTracked))
        startActivity(intent)
    }

    private fun setupRecyclerView() {
        binding.maintenanceListRecyclerView.apply {
            adapter = this@MaintenanceListActivity.adapter
            // Five placeholder rows in the item layout are shown until the first page arrives.
            skeleton = applySkeleton(R.layout.item_maintenance, 5)
            setInfinityScroll(this@MaintenanceListActivity, 20) {
                // Both flags must allow it, so only one page request runs at a time and none
                // follows a short page.
                if (!isRunningRequest && haveMoreMaintenance) {
                    executeRequestMaintenance()
                }
            }
        }

        skeleton?.setupDefault(this)
        skeleton?.showSkeleton()
        adapter.setOnItemClickListener { openScreenAddMaintenance(maintenance = it) }
    }

    private fun setupListenerResponseRequest() {
        getApplicationQueueRequest()?.setOnResponseListener { response ->
            if (response.status) {
                // Only list responses are handled on success; other request types are ignored
                // here.
                when (response.requestType) {
                    RequestType.MAINTENANCE_LIST -> {
                        val listMaintenance = response.data
                        onResponseMaintenance(ResponseListMaintenance.maintenance(listMaintenance))
                    }
                    else -> {}
                }
            } else {
                // Failure messages are shown for every request type, not just the list.
                response.toResponseFailure(this).forEach {
                    showMessage(message = it.key, type = it.value)
                }
                if (response.requestType == RequestType.MAINTENANCE_LIST) {
                    // On a failed first page the skeleton is removed so placeholders do not stay
                    // on screen.
                    if (offsetRequest == 0) {
                        runOnUiThread { skeleton?.showOriginal() }
                    }
                    isRunningRequest = false
                }
            }
            // The loading indicator is hidden after every response, whether it succeeded or failed
            // and whatever its type.
            hideLoading()
        }
    }

}
