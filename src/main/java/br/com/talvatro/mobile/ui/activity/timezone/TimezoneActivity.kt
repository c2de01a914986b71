/*
 * Lets the user pick a timezone from a list fetched from the server, with live search, and stores
 * the choice. onCreate builds the view, the search field and the adapter, and shows a skeleton
 * placeholder over the list. onStart queues a timezone-list request and registers a listener on
 * the shared application request queue. A successful TIMEZONE_LIST response refills the list
 * behind the adapter, and any response hides the skeleton. Tapping an item saves it, returns
 * RESULT_OK and finishes; onPause cancels pending requests.
 */
package br.com.talvatro.mobile.ui.activity.timezone

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityTimezoneBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelTimezone
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.request.RequestGetTimezone
import br.com.talvatro.mobile.network.response.ResponseListTimezone
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterTimezone
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton

class TimezoneActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTimezoneBinding
    private lateinit var adapter: AdapterTimezone
    /**
     * Passed to AdapterTimezone at construction; onResponseTimezone clears and refills this same
     * instance, then notifies the adapter.
     */
    private val listTimezone: MutableList<ModelTimezone> = mutableListOf()
    private lateinit var skeleton: Skeleton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimezoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setStatusBarTransparent()
        setupToolbar()
        setupSearch()
        setupRecyclerview()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Seleciona Timezone")
    }

    private fun setupToolbar() {
        binding.timezoneToolbar.onIconLeftClickListener {
            onBackPressed()
        }
    }

    private fun setupSearch() {
        binding.timezoneSearch.onChangText {
            // After each filter pass the empty-state view is recomputed from the adapter's item
            // count.
            adapter.filterTimezone(it)
            verifySizeList()
        }
    }

    private fun setupRecyclerview() {
        adapter = AdapterTimezone(listTimezone, this)
        adapter.setOnClickListener {
            timezoneSelected(it)
        }

        binding.timezoneRecyclerview.adapter = adapter
        // Overlays 15 placeholder rows built from the item layout until hideLoading calls
        // showOriginal.
        skeleton = binding.timezoneRecyclerview.applySkeleton(R.layout.item_timezone, 15).apply {
            setupDefault(this@TimezoneActivity)
            showSkeleton()
        }
    }

    private fun hideLoading() {
        // Makes hideLoading a no-op if the skeleton was never assigned.
        if (::skeleton.isInitialized) {
            // View changes are posted to the UI thread so this can be called from the response
            // listener whatever thread invokes it.
            runOnUiThread {
                skeleton.showOriginal()
            }
        }
    }

    private fun timezoneSelected(itemTimezone: ModelTimezone) {
        // The timezone is persisted before setResult and finish, so the caller can read it once it
        // receives RESULT_OK.
        TimezoneStorage(this).saveTimezone(itemTimezone)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun verifySizeList() {

        runOnUiThread {
            // For example, a search term that matches nothing leaves itemCount at 0 and shows the
            // empty message.
            if (adapter.itemCount == 0) {
                binding.emptyTimezone.visibility = View.VISIBLE
            } else {
                binding.emptyTimezone.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both steps repeat on every onStart, so coming back from the background fetches the list
        // again.
        executionerRequestTimezone()
        setupResponseListener()
    }

    private fun executionerRequestTimezone() {
        val timezone = RequestGetTimezone()
        getApplicationQueueRequest()?.addRequest(timezone.request)
    }

    private fun onResponseTimezone(listTimezone: List<ModelTimezone>) {
        this.listTimezone.run {
            clear()
            addAll(listTimezone)
            runOnUiThread {
                adapter.notifyDataSetChanged()
            }
            // Called after the notify is posted, so the empty state reflects the refilled list.
            verifySizeList()
        }
    }

    private fun setupResponseListener() {
        getApplicationQueueRequest()?.setOnResponseListener {

            if (it.status) {
                when (it.requestType) {
                    RequestType.TIMEZONE_LIST -> {
                        // Only TIMEZONE_LIST is handled; other request types on the shared queue
                        // are ignored, but they still hide the skeleton below.
                        onResponseTimezone(ResponseListTimezone.listTimezone(it.data))
                    }
                    else -> {
                    }
                }
            } else {

                // Each failure entry with a non-null value is shown as a message under its key;
                // entries with a null value are skipped.
                it.toResponseFailure(this).forEach { error ->
                    if (error.value != null) {
                        showMessage(error.key, error.value!!)
                    }
                }
            }
            // Runs for success and failure alike, so the placeholder never stays up after a
            // response.
            hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending requests are cancelled when the screen leaves the foreground; onStart queues a
        // new one on return.
        getApplicationQueueRequest()?.setCancelRequests()
    }
}
