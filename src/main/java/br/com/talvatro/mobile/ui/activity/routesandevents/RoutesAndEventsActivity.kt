/*
 * Loads the routes and events of one tracked item for a date range and lets the user change that
 * range through a separate filter screen. On creation it parses the tracked item from the
 * launching intent and queues a request for today's range on the shared application request queue.
 * The filter screen's result starts a new request for the chosen range and updates the title.
 * Responses come back through a listener set on the queue in onStart: a successful route-and-event
 * response replaces the list and notifies the pager adapter if one is set, while a failure shows
 * each of its messages. The pending request is cancelled before each new request and when leaving
 * with back.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.ActivityRoutesAndEventsBinding
import br.com.talvatro.mobile.extension.sendTrackerScreenNameAnalytics
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamRouteAndEvent
import br.com.talvatro.mobile.network.request.RequestGETRoutesAndEvents
import br.com.talvatro.mobile.network.response.ResponseRouteAndEvent
import br.com.talvatro.mobile.ui.activity.date.FilterDateActivity
import br.com.talvatro.mobile.ui.tab.adapter.TabPagerAdapterPositionHistory
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayStartDate
import com.google.gson.Gson
import java.util.TimeZone

class RoutesAndEventsActivity : AppCompatActivity() {


    private lateinit var binding: ActivityRoutesAndEventsBinding

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the date filter's result.
         */
        const val KEY_REQUEST_CODE_FILTER_DATE = 1234
        /**
         * Intent extra holding the tracked item as a JSON string, parsed with Gson into
         * ModelTracked.
         */
        const val KEY_PUT_EXTRA_TRACKED: String = "tracked"
    }

    private fun hideLoading() {

    }


    /**
     * Set only in setupIntentParams; setupRequestRouteAndEvent reads its id and idClient, so
     * reading it before the extra is parsed throws UninitializedPropertyAccessException.
     */
    private lateinit var tracked: ModelTracked
    /**
     * Starts as "today" to match the initial request for today's range; it is sent to the filter
     * screen and replaced by the tag that screen returns.
     */
    private var currentTagSelected = "today"

    private var pageAdapterPositionHistory: TabPagerAdapterPositionHistory? = null
    /**
     * A val that is cleared and refilled on each response, so anything holding this same list sees
     * the new contents.
     */
    private val listRoutsAndEvents: MutableList<ModelRouteAndEvents> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoutesAndEventsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setStatusBarTransparent()
        setupIntentParams()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        this.sendTrackerScreenNameAnalytics("Rotas e Eventos")
    }

    private fun setupIntentParams() {
        intent?.let { intent ->

            if (intent.hasExtra(KEY_PUT_EXTRA_TRACKED)) {
                tracked = Gson().fromJson(
                    intent.getStringExtra(KEY_PUT_EXTRA_TRACKED),
                    ModelTracked::class.java
                )
                // Without the extra, no tracked item is set and no initial request is made.
                setupRequestRouteAndEvent(getTodayStartDate(), getTodayEndDate())
            }
        }
    }

    private fun setupToolbar() {

        binding.routsEventsToolbar.onIconLeftClickListener {
            onBackPressed()
        }
        binding.routsEventsToolbar.onIconRightClickListener {
            openFilterDate()
        }
    }

    private fun openFilterDate() {
        val intent = Intent(this, FilterDateActivity::class.java)
        // The filter screen receives the current tag under the same key it uses to return the new
        // one.
        intent.putExtra("tagCurrentDataSelected", currentTagSelected)
        startActivityForResult(intent, KEY_REQUEST_CODE_FILTER_DATE)
    }


    private fun executeRequestPosFilter(
        startDate: String,
        endDate: String,
        currentTagSelected: String
    ) {
        // The request uses the new range at once; only the five known tags retitle the screen, and
        // any other tag leaves the title as it was.
        setupRequestRouteAndEvent(startDate, endDate)
        this.currentTagSelected = currentTagSelected

        val textViewTitle: TextView = findViewById(R.id.positionHistoryTitle)

        when (currentTagSelected) {
            "yesterday" -> textViewTitle.text = getString(R.string.ontem)
            "personalize" -> textViewTitle.text = getString(R.string.dataPersonalizada)
            "today" -> textViewTitle.text = getString(R.string.hoje)
            "last15Days" -> textViewTitle.text = getString(R.string.ultimos15Dias)
            "last7Days" -> textViewTitle.text = getString(R.string.ultimos7Dias)
        }
    }

private fun setupRequestRouteAndEvent(startDate: String, endDate: String) {
    // Drops any pending request on the shared queue before queuing the one for the new range.
    applicationQueueRequest?.cancelRequestImmediately()

    val param = ParamRouteAndEvent(
        tracked.id,
        startDate,
        endDate,
        TimeZone.getDefault().id,
        tracked.idClient
    )

    applicationQueueRequest?.addRequest(
        RequestGETRoutesAndEvents(param).request
    )
}

private fun onResponseRouteAndEvent(completeRouteAndEvents: ModelDetailPeriodRoutesAndEvent) {
    listRoutsAndEvents.clear()
    // A null route list counts as empty, so earlier entries are cleared and an error message is
    // also shown.
    listRoutsAndEvents.addAll(completeRouteAndEvents.routeAndEvents ?: mutableListOf())

    if (completeRouteAndEvents.routeAndEvents == null) {
        showMessage(
            getString(R.string.rastreadoSemTrajetoPercorrido),
            EnumAlertType.ERROR
        )
    }

    // The adapter refresh is posted to the UI thread; if it is already on that thread,
    // runOnUiThread runs it at once.
    runOnUiThread {
        pageAdapterPositionHistory?.notifyDataSetChanged()
    }
}

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the filter screen, so that queue
        // responses reach this activity's handler.
        setupListenerResponseRequest()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            KEY_REQUEST_CODE_FILTER_DATE -> {

                if (resultCode == Activity.RESULT_OK) {
                    val startDate = data?.getStringExtra("startDate")
                    val endDate = data?.getStringExtra("endDate")
                    val tag = data?.getStringExtra("tagCurrentDataSelected")

                    // All three extras must be present; if any is missing, the result is ignored
                    // and the current range stays.
                    if (startDate != null && endDate != null && tag != null) {
                        executeRequestPosFilter(startDate, endDate, tag)
                    }
                }
            }
        }
    }

    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->

            when (response.status) {

                true -> {

                    when (response.requestType) {

                        // Responses with any other request type are ignored.
                        RequestType.GET_ROUTE_AND_EVENT -> {
                            onResponseRouteAndEvent(
                                ResponseRouteAndEvent.routeEvents(response.data)
                            )
                            hideLoading()
                        }
                        else -> {}
                    }
                }

                else -> {
                    // The failure becomes a map from message text to alert type; each message with
                    // a non-null type is shown with that type.
                    val responseFailure = response.toResponseFailure(this)

                    for (errorMessage in responseFailure.keys) {

                        val alertType = responseFailure[errorMessage]
                        alertType?.also {
                            showMessage(errorMessage, it)
                        }
                    }
                }
            }

            hideLoading()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cancels the pending request after the back navigation, so its response is not handled
        // once the screen is left.
        applicationQueueRequest?.cancelRequestImmediately()
    }
}
