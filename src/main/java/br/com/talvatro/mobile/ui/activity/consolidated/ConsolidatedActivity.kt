/*
 * Loads consolidated data for one tracked item over a date range and lists it, with a skeleton
 * placeholder shown until an answer arrives. setupIntent parses the "tracked" extra and requests
 * today's range. onStart installs the shared queue's response listener, which fills the list on
 * success, or hides the skeleton and shows messages on failure. The toolbar's right icon opens
 * FilterDateActivity, and its result sets a new tag, range and title. onPause cancels queued
 * requests, and onResume resends the last range if the skeleton is still showing.
 */
package br.com.talvatro.mobile.ui.activity.consolidated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityConsolidatedBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelConsolidated
import br.com.talvatro.mobile.model.ModelItemConsolidated
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.getApplicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamConsolidated
import br.com.talvatro.mobile.network.request.RequestGETConsolidated
import br.com.talvatro.mobile.network.response.ResponseConsolidated
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.ui.activity.date.FilterDateActivity
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterConsolidated
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayStartDate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TimeZone

class ConsolidatedActivity : AppCompatActivity() {

    companion object {
        /**
         * The request code that onActivityResult matches to recognise the date filter's result.
         */
        const val KEY_REQUEST_CODE_FILTER_DATE = 1234
    }

    private lateinit var binding: ActivityConsolidatedBinding
    private lateinit var skeleton: Skeleton
    private lateinit var timezone: String
    private var tracked: ModelTracked? = null
    /**
     * The backing list shared with the adapter. It is cleared and refilled in place, so the
     * adapter keeps the same reference.
     */
    private val consolidated = mutableListOf<ModelItemConsolidated>()
    /**
     * Tag of the current range. It is sent to the filter screen and picks the toolbar title, and
     * it starts as "today" to match the first request.
     */
    private var currentTagSelected = "today"
    /**
     * The last range requested for a tracked item, kept so onResume can resend it. It is set only
     * when tracked is non-null.
     */
    private var lastStartDate: String? = null
    private var lastEndDate: String? = null
    /**
     * Set by onPause and cleared each time setupRequestConsolidated builds a request.
     */
    private var resendOnResume = false
    private val adapter by lazy {
        AdapterConsolidated(this@ConsolidatedActivity, consolidated)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsolidatedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        // setupIntent may send the first request before setupRecyclerView creates the skeleton.
        // The response listener that touches the skeleton is installed only in onStart, after
        // onCreate has finished.
        setupIntent()
        setupRecyclerView()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        sendTrackerScreenNameAnalytics("Consolidado")
        // A request dropped while paused is sent again if its answer has not come (the skeleton
        // still shows).
        if (resendOnResume && skeleton.isSkeleton()) {
            val start = lastStartDate
            val end = lastEndDate
            if (start != null && end != null) setupRequestConsolidated(start, end)
        }
    }

    private fun setupToolbar() {
        binding.consolidatedToolbar.onIconLeftClickListener { onBackPressed() }
        binding.consolidatedToolbar.onIconRightClickListener { openSelectDate() }
    }

    private fun openSelectDate() {
        val intent = Intent(this@ConsolidatedActivity, FilterDateActivity::class.java)
        intent.putExtra("tagCurrentDataSelected", currentTagSelected)
        startActivityForResult(intent, KEY_REQUEST_CODE_FILTER_DATE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_REQUEST_CODE_FILTER_DATE && resultCode == Activity.RESULT_OK) {
            val startDate = data?.getStringExtra("startDate")
            val endDate = data?.getStringExtra("endDate")
            val tagDataSelected = data?.getStringExtra("tagCurrentDataSelected")
            // A result missing any of the three extras is ignored, which keeps the old range, tag
            // and title.
            if (startDate != null && endDate != null && tagDataSelected != null) {
                currentTagSelected = tagDataSelected
                // The skeleton is shown before the request so that onResume can tell, from the
                // skeleton, that the request is still unanswered.
                showSkeleton()
                setupRequestConsolidated(startDate, endDate)
                changeTitleToolbar()
            }
        }
    }

    private fun changeTitleToolbar() {
        // A tag matching none of these branches leaves the current title unchanged.
        when(currentTagSelected) {
            "last7Days" -> {
                binding.consolidatedToolbar.setTitle(getString(R.string.ultimos7Dias))
            }
            "last15Days" -> {
                binding.consolidatedToolbar.setTitle(getString(R.string.ultimos15Dias))
            }
            "today" -> {
                binding.consolidatedToolbar.setTitle(getString(R.string.hoje))
            }
            "yesterday" -> {
                binding.consolidatedToolbar.setTitle(getString(R.string.ontem))
            }
            "personalize" -> {
                binding.consolidatedToolbar.setTitle(getString(R.string.dataPersonalizada))
            }
        }

    }

    private fun setupRecyclerView() {
        binding.consolidatedRecyclerView.adapter = adapter
        // Six placeholder rows of item_consolidated cover the list until hideSkeleton runs.
        skeleton = binding.consolidatedRecyclerView.applySkeleton(R.layout.item_consolidated, 6)
        skeleton.setupDefault(this)
        showSkeleton()
    }

    private fun showSkeleton() {
        skeleton.showSkeleton()
        hideEmptyList()
    }

    private fun hideSkeleton() {
        skeleton.showOriginal()
    }

    private fun showEmptyList() {
        binding.consolidatedEmptyList.visibility = View.VISIBLE
    }

    private fun hideEmptyList() {
        binding.consolidatedEmptyList.visibility = View.GONE
    }

    private fun setupTimezone() {
        // A saved timezone takes precedence; otherwise the device default ID is used, for example
        // "America/Sao_Paulo". It is read again for every request, so a newly saved timezone
        // applies to the next one.
        timezone = if (TimezoneStorage(this).isSavedTimezone()) {
            TimezoneStorage(this).getTimezone().timezone
        } else TimeZone.getDefault().id
    }

    private fun setupIntent() {
        val favoritesFunctionalitiesStorage = FavoriteFunctionalitiesStorage(this)
        // Reads the counter under key "6" before the check. It is written back, incremented by
        // one, only when the "tracked" extra exists; for example, a stored 4 becomes 5.
        val value = favoritesFunctionalitiesStorage.getDefaultFavoriteId("6")
        intent?.takeIf { it.hasExtra("tracked") }?.also {
            // increments the stored counter of this functionality
            favoritesFunctionalitiesStorage.saveDefaultFavoriteId("6", value.inc())
            val json = it.getStringExtra("tracked")
            tracked = Gson().fromJson(json, object : TypeToken<ModelTracked>() {}.type)
            setupRequestConsolidated(getTodayStartDate(), getTodayEndDate())
        }
    }

    private fun setupRequestConsolidated(startDate: String, endDate: String) {
        setupTimezone()
        // Runs before every new request, including the resend from onResume and each filter
        // change.
        getApplicationQueueRequest()?.cancelRequestImmediately()
        resendOnResume = false
        // With no tracked item, nothing is sent, the last range stays unchanged, and the skeleton
        // stays shown.
        tracked?.also {
            lastStartDate = startDate
            lastEndDate = endDate
            val params = ParamConsolidated(it.id, startDate, endDate, timezone)
            val requestConsolidated = RequestGETConsolidated(params).request
            getApplicationQueueRequest()?.addRequest(requestConsolidated)
        }
    }

    private fun onResponseConsolidated(consolidated: ModelConsolidated) {
        this.consolidated.clear()
        this.consolidated.addAll(consolidated.consolidated)

        // On an empty result, the skeleton is hidden and the empty view is shown; showSkeleton had
        // hidden that view before the request.
        runOnUiThread {
            adapter.notifyDataSetChanged()
            hideSkeleton()
            if (consolidated.consolidated.isEmpty()) {
                showEmptyList()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start so that this screen's handler is set on the shared queue
        // whenever the screen becomes visible.
        setupListenerResponseRequest()
    }

    private fun setupListenerResponseRequest() {
        getApplicationQueueRequest()?.setOnResponseListener {
            if (it.status) {
                val currentResponse = it.requestType
                // Successful responses of any other request type are ignored.
                if (currentResponse === RequestType.CONSOLIDATED) {
                    val consolidated = ResponseConsolidated.consolidated(it.data)
                    onResponseConsolidated(consolidated)
                }
            } else {
                runOnUiThread { hideSkeleton() }
                // Each key of the map from toResponseFailure is shown together with its value.
                // Keys whose value is null are skipped.
                val errorMessageToShow = it.toResponseFailure(this)
                errorMessageToShow.keys.forEach { message ->
                    showMessage(
                        message, errorMessageToShow[message] ?: return@forEach
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that a request may have been dropped. onResume resends it only while the skeleton
        // still shows, that is, while no answer has arrived.
        resendOnResume = true
        getApplicationQueueRequest()?.setCancelRequests()
    }


}
