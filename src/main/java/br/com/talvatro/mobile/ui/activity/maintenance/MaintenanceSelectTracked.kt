/*
 * Shows a searchable list of tracked items loaded from the network and lets the user pick one to
 * open the maintenance detail screen. onCreate wires the toolbar, the search box and an adapter
 * over one shared list, then shows a skeleton placeholder. Each onStart registers a response
 * listener on the shared request queue and enqueues a GET for the list. The listener refills the
 * list, refreshes the adapter and empty view, shows failure messages and hides the skeleton.
 * onPause cancels pending requests, and a successful result from the detail screen is passed back
 * before this screen finishes.
 */
package br.com.talvatro.mobile.ui.activity.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityMaintenanceSelectTrackedBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGETTracked
import br.com.talvatro.mobile.network.response.ResponseListTracked
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterMaintenanceSelectTracked
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class MaintenanceSelectTracked : AppCompatActivity() {

    private lateinit var binding : ActivityMaintenanceSelectTrackedBinding
    private lateinit var adapter : AdapterMaintenanceSelectTracked
    private lateinit var skeleton: Skeleton
    /**
     * Passed to the adapter once and later refilled in place rather than replaced.
     */
    private val listTracked : MutableList<ModelTracked> = mutableListOf()

    companion object{
        // Extra key under which the chosen item reaches the detail screen as a JSON string.
        const val TRACKEDSELECTED = "tracked"
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Lista rastreado Manutenção")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintenanceSelectTrackedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()

        setupToolbar()
        setupSearch()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.maintenanceSelectTrackedToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupSearch(){
        binding.maintenanceSelectTrackedSearch.onChangText {
            // The empty view is rechecked after filtering because a query with no matches leaves
            // the adapter with zero items.
            adapter.filters(it)
            verifyListSize()
        }
    }

    private fun setupRecyclerView(){
        adapter = AdapterMaintenanceSelectTracked(this, listTracked)
        adapter.setOnItemClickListener {openCreateMaintenance(it)}
        binding.maintenanceSelectTrackedRecyclerview.adapter = adapter

        // Fifteen placeholder rows in the item layout stay visible until hideLoading runs after
        // the first response.
        skeleton = binding.maintenanceSelectTrackedRecyclerview.applySkeleton(
            listItemLayoutResId = R.layout.item_select_tracked,
            itemCount = 15
        )
        skeleton.setupDefault(this)
        skeleton.showSkeleton()
    }

    private fun verifyListSize(){
        runOnUiThread{
            // Both an empty response and a search with no matches end up here with a count of 0.
            if(adapter.itemCount == 0){
                binding.maintenanceSelectTrackedEmpty.visibility = View.VISIBLE
            }else{
                binding.maintenanceSelectTrackedEmpty.visibility = View.GONE
            }
        }
    }

    private fun openCreateMaintenance(tracked: ModelTracked){
        val intent = Intent(this, MaintenanceDetailActivity::class.java)
        // Gson turns the model into a String so it fits in the Intent extras.
        intent.putExtra(TRACKEDSELECTED, Gson().toJson(tracked))
        startActivityForResult(intent, MaintenanceListActivity.PARAM_MAINTENANCE_TRACKED)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is forwarded to the caller along with its data; any other result keeps
        // the user on this list.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK, data); finish()
        }
    }

    private fun hideLoading(){
        // Checked first so that a response reaching hideLoading before the skeleton exists does
        // not throw.
        if(this::skeleton.isInitialized){
            runOnUiThread { skeleton.showOriginal() }
        }
    }

    override fun onStart() {
        super.onStart()

        // The listener is set before the request is queued so that this screen receives the
        // response, and the list is reloaded on every return to the screen.
        setupListenerResponseRequest()
        executeRequestTracked()
    }


    private fun onResponseGetListTracked(trackedList: List<ModelTracked>){
        listTracked.clear()
        listTracked.addAll(trackedList)

        // Adapter changes are posted to the UI thread, like the other view updates in this class.
        runOnUiThread{
            adapter.verifyExistsMoreClients()
            adapter.notifyDataSetChanged()
        }

        verifyListSize()
    }


    private fun executeRequestTracked(){
        val request = RequestGETTracked()
        applicationQueueRequest?.addRequest(request.request)
    }

    private fun setupListenerResponseRequest(){
        applicationQueueRequest?.setOnResponseListener {
            if(it.status){
                when(it.requestType){
                    // Responses of other request types are ignored here.
                    RequestType.TRACKED_GET_LIST -> onResponseGetListTracked(ResponseListTracked.listTracked(it.data))
                    else -> Unit
                }
            }else{
                // Each key of the failure map is shown as a message with its mapped type.
                val map = it.toResponseFailure(this)
                map.keys.forEach { value -> map[value]?.let {type -> this.showMessage(value, type) }
                }
            }
            // The skeleton is hidden after both success and failure.
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are dropped when leaving, and onStart requests the list again.
        applicationQueueRequest?.setCancelRequests()
    }
}
