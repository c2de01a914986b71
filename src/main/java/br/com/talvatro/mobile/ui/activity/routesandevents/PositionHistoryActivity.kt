/*
 * Shows the position history of one tracked item over a chosen date range, as grouped routes and
 * events or as a paged list of positions, with a list tab and a map tab. onCreate reads the
 * tracked item from the intent as JSON, builds the tabs and queues the first request according to
 * the stored grouping preference. Replies arrive through the listener that onStart sets on the
 * shared applicationQueueRequest, and are dispatched by request type to the adapter. The date
 * filter screen returns a range and a tag; on success the offsets are reset, pending requests are
 * cancelled and the data is requested again. Pending requests are also cancelled on pause and on
 * back.
 */
package br.com.talvatro.mobile.ui.activity.routesandevents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.ActivityPositionHistoryBinding
import br.com.talvatro.mobile.extension.formatTimestampForDateMonth
import br.com.talvatro.mobile.extension.formatTimestampForDateYear
import br.com.talvatro.mobile.extension.setStatusBarTransparent
import br.com.talvatro.mobile.extension.showMessage
import br.com.talvatro.mobile.extension.toResponseFailure
import br.com.talvatro.mobile.extension.toTimestamp
import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.network.applicationQueueRequest
import br.com.talvatro.mobile.network.constant.RequestType
import br.com.talvatro.mobile.network.parameter.ParamPositionHistory
import br.com.talvatro.mobile.network.parameter.ParamRouteAndEvent
import br.com.talvatro.mobile.network.request.RequestGETPositionHistory
import br.com.talvatro.mobile.network.request.RequestGETRoutesAndEvents
import br.com.talvatro.mobile.network.response.ResponsePositionHistory
import br.com.talvatro.mobile.network.response.ResponseRouteAndEvent
import br.com.talvatro.mobile.storage.FavoriteFunctionalitiesStorage
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.TimezoneStorage
import br.com.talvatro.mobile.ui.activity.date.FilterDatePositionHistoryActivity
import br.com.talvatro.mobile.ui.tab.adapter.TabPagerAdapterPositionHistory
import br.com.talvatro.mobile.util.getTodayEndDate
import br.com.talvatro.mobile.util.getTodayStartDate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.TimeZone
import androidx.appcompat.app.AppCompatActivity

class PositionHistoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPositionHistoryBinding
    private lateinit var tracked: ModelTracked
    private lateinit var pageAdapterPositionHistory: TabPagerAdapterPositionHistory
    /**
     * Holds one of "today", "yesterday", "last7Days", "last15Days" or "personalize", which are the
     * cases verifyTagForSetNameToolbar handles; it is sent to the filter screen and replaced by
     * the tag that screen returns.
     */
    private var currentTagSelected = "today"
    /**
     * Becomes true after the first successful reply of either kind and is never reset here;
     * onActivityResult uses it to tell whether a reply has ever been received.
     */
    private var startExecutionRequest = false
    /**
     * Offset sent with the position request in flight; it is reset to 0 when a new date range is
     * chosen.
     */
    private var currentOffset = 0
    /**
     * Offset that the next page request will use; it is computed only when a page arrives, so
     * asking for more before a reply repeats the same offset.
     */
    private var nextOffset = 0
    /**
     * Both bounds are kept as strings; they are sent unchanged as dataInicial and dataFinal and
     * parsed by toTimestamp only to build the custom-range title.
     */
    private var dateStart = getTodayStartDate()
    private var dateEnd = getTodayEndDate()
    private lateinit var timezone: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPositionHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        setupIntent()
        setupTabBar()
        setupToolbar()
        verifyPreferenceListAndExecuteRequest()
    }

    override fun onStart() {
        super.onStart()
        setupListenerResponseRequest()
    }

    private fun setupIntent() {
        val favoriteFunctionalitiesStorage = FavoriteFunctionalitiesStorage(this)
        // Reads the stored count for id "7" before the intent is checked, so the increment below
        // builds on the saved value.
        var functionalityClickedCountFromFavorite = favoriteFunctionalitiesStorage.getDefaultFavoriteId(
            "7")
        intent?.let {
            it.hasExtra("tracked").let {
                // Every opening of this screen increments the stored counter for functionality "7"
                functionalityClickedCountFromFavorite++
                favoriteFunctionalitiesStorage.saveDefaultFavoriteId("7",
                    functionalityClickedCountFromFavorite)
                if (it) {
                    val json = intent?.getStringExtra("tracked")
                    val gson = Gson()
                    val type = object : TypeToken<ModelTracked>() {}.type
                    // Gson needs the TypeToken to build a ModelTracked from the JSON extra;
                    // tracked.id and tracked.idClient are read by both request builders.
                    tracked = gson.fromJson<Any>(json, type) as ModelTracked
                }
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            positionHistoryButtonBack.setOnClickListener { onBackPressed() }
            positionHistoryButtonFilter.setOnClickListener { openFilter() }
            setTitleLabel(getString(R.string.hoje))
        }
    }

    /**
     * Connects the ViewPager to the tab bar: position 0 is the list and every other position is
     * the map.
     */
    private fun setupTabBar() {
        pageAdapterPositionHistory = TabPagerAdapterPositionHistory(this)
        binding.positionHistoryViewPager.adapter = pageAdapterPositionHistory
        // Swiping is turned off, so the tabs are the only way to change pages.
        binding.positionHistoryViewPager.isUserInputEnabled = false
        // A limit of 2 keeps both pages alive, so each page keeps its data while the other is
        // shown.
        binding.positionHistoryViewPager.offscreenPageLimit = 2
        val tabLayoutMediator = TabLayoutMediator(binding.positionHistoryTabLayout,
            binding.positionHistoryViewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                0 -> getString(R.string.listagem)
                else -> getString(R.string.mapa)
            }
            binding.positionHistoryViewPager.setCurrentItem(position, true)
        }
        tabLayoutMediator.attach()
        binding.positionHistoryViewPager.setCurrentItem(0, true)
        pageAdapterPositionHistory.setOnGetMorePositionList {
            // Each page request starts after the last block received, e.g. offsets 0, 600, 1200, so
            // the server returns the next block of positions.
            currentOffset = nextOffset
            executeRequestPositionHistory()
        }
    }

    /**
     * Opening the filter pauses this activity, and onPause then cancels any request still pending;
     * onActivityResult accounts for that.
     */
    private fun openFilter() {
        Intent(this, FilterDatePositionHistoryActivity::class.java).also {
            it.putExtra("tagCurrentDataSelected", currentTagSelected)
            startActivityForResult(it, KEY_REQUEST_CODE_FILTER_DATE)
            // Tells the adapter that the filter is open before the result comes back.
            pageAdapterPositionHistory.openFilter(true)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_REQUEST_CODE_FILTER_DATE) {
            if (resultCode == RESULT_OK) {
                // A new range starts paging again, so the first reply replaces the list instead of
                // being appended to it.
                currentOffset = 0
                nextOffset = 0
                data?.getStringExtra("startDate")?.let {
                    dateStart = it
                }
                data?.getStringExtra("endDate")?.let {
                    dateEnd = it
                }
                data?.getStringExtra("tagCurrentDataSelected")?.let {
                    currentTagSelected = it
                }
                // Drops replies still pending for the old range, so they cannot be mixed with the
                // new one.
                applicationQueueRequest?.cancelRequestImmediately()
                verifyTagForSetNameToolbar()
                verifyPreferenceListAndExecuteRequest()
                pageAdapterPositionHistory.isShowPath(false)
            }
            // A cancelled filter with no reply yet means the first request was probably cancelled
            // in onPause, so it is sent again; otherwise the data already shown is kept.
            if (resultCode == Activity.RESULT_CANCELED && !startExecutionRequest) {
                verifyPreferenceListAndExecuteRequest()
            }
        }
    }

    private fun verifyTagForSetNameToolbar() {
        when (currentTagSelected) {
            "today" -> setTitleLabel(getString(R.string.hoje))
            "yesterday" -> setTitleLabel(getString(R.string.ontem))
            "last7Days" -> setTitleLabel(getString(R.string.ultimos7Dias))
            "last15Days" -> setTitleLabel(getString(R.string.ultimos15Dias))
            "personalize" -> setTitleRange()
        }
    }

    private fun setTitleLabel(title: String) {
        binding.positionHistoryTitle.let {
            it.text = title
            it.visibility = View.VISIBLE
            binding.positionHistoryIntervalLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the start and end labels instead of the plain title. If the two years differ, each
     * label becomes "month, year"; if they match, both labels show only the month part. A bound
     * that toTimestamp cannot parse yields null parts.
     */
    private fun setTitleRange() {
        binding.apply {
            positionHistoryTitle.visibility = View.INVISIBLE
            positionHistoryIntervalLayout.visibility = View.VISIBLE
            val dateStartTimeStamp = dateStart.toTimestamp()
            val dateEndTimeStamp = dateEnd.toTimestamp()
            val dateStartFormatYear = dateStartTimeStamp?.formatTimestampForDateYear()
            val dateEndFormatYear = dateEndTimeStamp?.formatTimestampForDateYear()
            val dateStartFormatMonth = dateStartTimeStamp?.formatTimestampForDateMonth()
            val dateEndFormatMonth = dateEndTimeStamp?.formatTimestampForDateMonth()
            positionHistoryIntervalStart.text = if (dateStartFormatYear !=
                dateEndFormatYear) "$dateStartFormatMonth, $dateStartFormatYear" else dateStartFormatMonth
            positionHistoryIntervalEnd.text = if (dateStartFormatYear ==
                dateEndFormatYear) dateEndFormatMonth else "$dateEndFormatMonth, $dateEndFormatYear"
        }
    }

    /**
     * The grouped preference chooses routes and events; otherwise the position list is requested
     * at the current offset and the adapter shows its loading state.
     */
    private fun verifyPreferenceListAndExecuteRequest() {
        if (PositionHistoryStorage(this).isGrouped()) executeRequestTRouteAndEvents()
        else {
            executeRequestPositionHistory()
            pageAdapterPositionHistory.setLoadingPosition()
        }
    }

    /**
     * The saved timezone wins over the device default; it is read again before every request, so a
     * change takes effect on the next call.
     */
    private fun setupTimezone() {
        timezone = if (TimezoneStorage(this).isSavedTimezone())
            TimezoneStorage(this).getTimezone().timezone else TimeZone.getDefault().id
    }

    private fun executeRequestTRouteAndEvents() {
        setupTimezone()
        ParamRouteAndEvent(idRastreado = tracked.id,
            dataInicial = dateStart,
            dataFinal = dateEnd,
            timezone = timezone,
            clienteVeiculo = tracked.idClient).let {
                applicationQueueRequest?.let { queueRequest ->
                    RequestGETRoutesAndEvents(it).request.also { request ->
                        queueRequest.addRequest(request)
                    }
                }
                // The loading state is set even when no queue is available and nothing is sent.
                pageAdapterPositionHistory.setLoadingRoutes()
            }
    }

    /**
     * Routes and events turn the path on and are passed to the adapter together with the tracked
     * item.
     */
    private fun onResponseRequestRoutesAndEvents(dataPeriodRouteAndEvents: ModelDetailPeriodRoutesAndEvent) {
        pageAdapterPositionHistory.isShowPath(true)
        startExecutionRequest = true
        pageAdapterPositionHistory.setListRouteAndEvents(dataPeriodRouteAndEvents, tracked)
    }

    /**
     * Marks a request as running before sending it; the page size and reference-point flag come
     * from the companion object, and the sort order is read from storage on each call.
     */
    private fun executeRequestPositionHistory() {
        setupTimezone()
        pageAdapterPositionHistory.isRunningRequest(true)
        ParamPositionHistory(
            idRastreado = tracked.id,
            dataInicial = dateStart,
            dataFinal = dateEnd,
            timezone = timezone,
            limit = LIMIT_REQUEST_POSITION_HISTORY,
            offset = currentOffset,
            pontoReferencia = SHOW_POINT_REFERENCE_HISTORY,
            order = PositionHistoryStorage(this).order()).let {
                applicationQueueRequest?.let { queueRequest ->
                    RequestGETPositionHistory(it).request.also { request ->
                        queueRequest.addRequest(request)
                    }
                }
            }
    }

    private fun onResponseRequestPositionHistory(listPositionHistory: List<ModelPositionRoute>) {
        pageAdapterPositionHistory.isShowPath(false)
        startExecutionRequest = true
        // For example, a reply at offset 600 sets nextOffset to 1200 and is appended; a reply at
        // offset 0 replaces the whole list.
        nextOffset = currentOffset + LIMIT_REQUEST_POSITION_HISTORY
        if (currentOffset == 0) pageAdapterPositionHistory.setListPositionHistory(listPositionHistory)
        else pageAdapterPositionHistory.addListPositionHistory(listPositionHistory)
    }

    /**
     * The listener is set in onStart, so the request queued in onCreate is answered here.
     * Successful replies of other types are ignored.
     */
    private fun setupListenerResponseRequest() {
        applicationQueueRequest?.setOnResponseListener { response ->
            if (response.status) {
                if (response.requestType == RequestType.GET_ROUTE_AND_EVENT) {
                    onResponseRequestRoutesAndEvents(
                        ResponseRouteAndEvent.routeEvents(
                            response.data))
                } else if (response.requestType == RequestType.POSITION_HISTORY) {
                    onResponseRequestPositionHistory(
                        ResponsePositionHistory.list(
                            response.data))
                }
            } else {
                // Each failure entry that has a non-null type is shown as a message keyed by its
                // entry key.
                response.toResponseFailure(this).forEach {
                    it.value?.let { typeFailure -> showMessage(it.key, typeFailure) }
                }
                // Loading is hidden for a failed page; a failed later page leaves the loaded list as
                // it is, and scrolling asks for it again.
                if (response.requestType == RequestType.POSITION_HISTORY || response.requestType == RequestType.GET_ROUTE_AND_EVENT) pageAdapterPositionHistory.hideLoading()
            }
        }
    }

    /**
     * Cancels pending requests so no reply reaches this screen after it closes.
     */
    override fun onBackPressed() {
        applicationQueueRequest?.cancelRequestImmediately()
        super.onBackPressed()
    }

    /**
     * Any request still pending when the screen leaves the foreground is dropped, including one
     * made just before the filter opens.
     */
    override fun onPause() {
        applicationQueueRequest?.cancelRequestImmediately()
        super.onPause()
    }

    companion object {
        const val KEY_REQUEST_CODE_FILTER_DATE = 132
        const val KEY_REQUEST_CODE_ROUTE = 2323
        /**
         * Page size of the position list; it is also the step added to the offset after each page.
         */
        const val LIMIT_REQUEST_POSITION_HISTORY = 600
        /**
         * Sent as pontoReferencia with every position request.
         */
        const val SHOW_POINT_REFERENCE_HISTORY = 1
    }
}
