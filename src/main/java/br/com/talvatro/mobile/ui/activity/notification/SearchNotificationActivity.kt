/*
 * Lets the user search notifications, showing the stored list until the first search finishes.
 * Debounced text from the search bar puts a request on the shared applicationQueueRequest. The
 * adapter is then cleared and skeleton rows are shown. The response listener set in onStart fills
 * the adapter or shows the errors. A result is saved for the next start only when the search text
 * is empty. Requests are cancelled in onPause.
 */
package br.com.talvatro.mobile.ui.activity.notification

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivitySearchNotificationBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelNotification
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamNotificationList
import br.com.talvatro.mobile.network.request.RequestGETNotification
import br.com.talvatro.mobile.network.response.ModelResponse
import br.com.talvatro.mobile.network.response.ResponseListNotification
import br.com.talvatro.mobile.storage.NotificationListStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterNotification

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class SearchNotificationActivity : AppCompatActivity() {

    private lateinit var layoutEmptyList: ConstraintLayout
    private lateinit var binding: ActivitySearchNotificationBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var skeleton: Skeleton
    /**
     * Holds the last debounced search text. onResponseListNotification checks it to decide whether
     * a result may replace the stored list.
     */
    private var currentTextSearch = ""

    /**
     * Built on first access, seeded with the stored notifications. The screen therefore opens with
     * cached content before any request is made.
     */
    private val adapter by lazy {
        AdapterNotification(
            this,
            getListStart(),
            arrayListOf()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupToolbar()
        setupSearchBar()
        setupRecyclerView()
        // This runs after the adapter is attached, so the empty view reflects the stored list, for
        // example hidden when storage holds three notifications.
        verifySizeListView()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Pesquisa de Notificação")
    }

    private fun setupToolbar() {
        binding.searchNotificationToolbar.onIconLeftClickListener {
            finish()
        }
    }

    private fun verifySizeListView() {
        if (adapter.itemCount == 0) {
            showEmptyList()
        }else{
            hideEmptyList()
        }
    }

    private fun setupSearchBar() {
        binding.searchNotificationSearchBar.onDebounceText {
            currentTextSearch = it
            // Each debounced text replaces the previous search. The response is handled later by
            // the listener.
            executeRequestNotificationList(it)
        }
    }

    private fun setupRecyclerView() {
        recyclerView = binding.searchNotificationRecyclerView
        layoutEmptyList = binding.searchNotificationEmptyList
        recyclerView.adapter = adapter
        // Covers the list with 10 placeholder rows of the notification item layout.
        // executeRequestNotificationList turns them on and the response handlers turn them off.
        skeleton = recyclerView.applySkeleton(R.layout.item_notifications, 10)

        adapter.setOnCLickListener {
            openDetailNotification(
                it
            )
        }
    }

    private fun openDetailNotification(notification: ModelNotification) {
        // Cancels the queue's current request before leaving. The notification goes to the detail
        // screen as JSON under the "notification" extra.
        applicationQueueRequest?.cancelRequestImmediately()
        startActivity(Intent(this, DetailNotificationActivity::class.java).apply {
            putExtra("notification", Gson().toJson(notification))
        })
    }

    private fun getListStart(): MutableList<ModelNotification> {
        // Both branches give the same content; an empty stored list becomes a fresh empty
        // ArrayList.
        return NotificationListStorage(this).getList().toMutableList().let { notifications ->
            if (notifications.size > 0) {
                notifications
            } else {
                arrayListOf()
            }
        }
    }

    private fun executeRequestNotificationList(search: String) {
        // The earlier search's request is cancelled before the new one is queued.
        applicationQueueRequest?.cancelRequestImmediately()
        val paramNotificationList = ParamNotificationList(search, "0")
        applicationQueueRequest?.addRequest(RequestGETNotification(paramNotificationList).request)
        hideEmptyList()
        // The list is emptied and skeleton rows are shown until a response or failure arrives.
        adapter.clear()
        skeleton.showSkeleton()
    }

    // Listener request
    private fun onResponseListNotification(listNotification: List<ModelNotification>) {
        // verify empty
        if (listNotification.isEmpty()) {
            // The empty view is shown, but the method still goes on to clear the adapter and
            // remove the skeleton.
            showEmptyList()
        }

        // save
        if (currentTextSearch == "") {
            // Only unfiltered results are stored, so a search never replaces the list that
            // getListStart loads.
            NotificationListStorage(this).saveList(listNotification)
        }

        // Adapter and skeleton changes touch views, so they run on the main thread.
        runOnUiThread {
            adapter.clear()
            adapter.addAll(listNotification.toMutableList())
            adapter.notifyDataSetChanged()
            skeleton.showOriginal()
        }
    }

    private fun showEmptyList() {
        runOnUiThread { binding.searchNotificationEmptyList.visibility = VISIBLE }
    }

    private fun hideEmptyList() {
        runOnUiThread { binding.searchNotificationEmptyList.visibility = GONE }
    }

    // Request

    override fun onStart() {
        super.onStart()
        // The listener is registered on every start, so it is set again after returning from the
        // detail screen.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response: ModelResponse ->
            if (response.status) {
                // Successful responses of any other request type are ignored.
                if (response.requestType == RequestType.NOTIFICATION_GET_LIST) {
                    val notifications = ResponseListNotification.listNotifications(response.data)
                    onResponseListNotification(notifications)
                }
            } else {
                val errors: Map<String, EnumAlertType> = response.toResponseFailure(this)
                // On failure the skeleton is removed and each error key is shown with its alert
                // type. The adapter stays cleared.
                runOnUiThread { skeleton.showOriginal() }
                for (key in errors.keys)
                    errors[key]?.let { showMessage(key, it) }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops queued requests while the screen is not in the foreground.
        cancelRequests()
    }

    /**
     * Cancel all Requests
     */
    private fun cancelRequests() {
        applicationQueueRequest?.setCancelRequests()
    }
}
