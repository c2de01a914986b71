/*
 * Displays position history in one RecyclerView, either as a paged flat position list or as a
 * routes-and-events list with a summary header, by swapping which adapter the RecyclerView holds.
 * The host pushes data in through setListPositionHistory, addListPositionHistory and
 * setListRouteAndEvents, and receives page requests through the callback registered with
 * setOnGetMorePositionList. The flags isRunningRequest and haveMorePosition gate infinite scroll
 * so that only one page request is pending at a time. Item clicks open detail activities and pass
 * the data as Gson JSON. The setters expect onViewCreated to have run, since they use the adapters
 * it creates.
 */
package br.com.talvatro.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.FragmentPositionHistoryListBinding
import br.com.talvatro.mobile.extension.setInfinityScroll
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import br.com.talvatro.mobile.model.ModelHeaderHistoryPosition
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelRouteAndEvents
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.storage.PositionHistoryStorage
import br.com.talvatro.mobile.storage.RouteAndEventStorage
import br.com.talvatro.mobile.ui.activity.routesandevents.PositionHistoryActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailActivity
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailTimelineActivity
import br.com.talvatro.mobile.ui.component.EmptyList
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPositionHitory
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterRouteAndEvents
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class FragmentPositionHistoryList : Fragment() {

    private var _binding: FragmentPositionHistoryListBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * These lateinit fields are checked with isInitialized wherever a call can arrive before
     * onViewCreated.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyList: EmptyList
    private lateinit var adapterRoutesAndEvents: AdapterRouteAndEvents
    private lateinit var adapterPositionHistory: AdapterPositionHitory
    private lateinit var layoutLoading: CardView
    /**
     * Both lists are handed to their adapters in setupInitParams, so changing a list and then
     * notifying the adapter updates what is shown.
     */
    private val listRoutesAndEvents: MutableList<ModelRouteAndEvents> = mutableListOf()
    private val listPosition: MutableList<ModelPositionRoute> = mutableListOf()
    private var skeleton: Skeleton? = null
    /**
     * When true, this selects the routes-and-events skeleton layout and turns off scroll-triggered
     * paging.
     */
    private var grouped: Boolean = false

    private lateinit var routeStorage: RouteAndEventStorage
    /**
     * Starts true so no page is requested by scrolling before the first list has been delivered.
     */
    private var isRunningRequest = true
    /**
     * Cleared when an appended page comes back empty, and set back to true by
     * setListPositionHistory.
     */
    private var haveMorePosition = true
    private var isShowPath = false
    /**
     * While true, onResume skips the paging check; clicking a position clears it.
     */
    private var openFilter = false
    private var onGetMoreListPosition: (() -> Unit)? = null
    private var observeList: ((List<ModelPositionRoute>) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPositionHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: setupRecyclerView only runs if the adapters from setupInitParams already
        // exist.
        setupInitParams()
        setupRecyclerView()
        setupEmptyList()
        layoutLoading = binding.fragPositionHistoryBottomLoadingIndicator
    }

    /**
     * The action runs when scrolling needs the next page; the host is expected to answer with
     * addListPositionHistory or hideLoading.
     */
    fun setOnGetMorePositionList(action: () -> Unit) {
        onGetMoreListPosition = action
    }

    /**
     * The action receives the whole merged listPosition after each set or append.
     */
    fun observeListPositionHistory(action: (List<ModelPositionRoute>) -> Unit) {
        observeList = action
    }

    private fun setupRecyclerView() {
        if (::adapterPositionHistory.isInitialized) {
            recyclerView = binding.fragmentPositionHistoryRecyclerView
            recyclerView.adapter = adapterPositionHistory

            // Passes a threshold of 5 to the scroll extension, which calls verifyInfinityScroll.
            recyclerView.setInfinityScroll(requireContext(), 5) { verifyInfinityScroll() }

            // The skeleton shows 10 placeholder rows, using the layout that matches the current
            // grouped mode; showLoading rebuilds it when the mode changes.
            skeleton = grouped.let {
                if (it) {
                    recyclerView.applySkeleton(
                        R.layout.item_events,
                        10
                    )
                } else {
                    recyclerView.applySkeleton(
                        R.layout.item_events_timeline,
                        10
                    )
                }
            }
            skeleton?.setupDefault(requireContext())
            skeleton?.showSkeleton()
        }
    }

    private fun verifyInfinityScroll() {
        // All conditions must hold. For example, a flat list of 20 items, no pending request and
        // no empty page seen yet triggers a fetch.
        if (::adapterPositionHistory.isInitialized && !grouped && !isRunningRequest && haveMorePosition && adapterPositionHistory.itemCount > 0) {
            // Set before calling out, so further scroll events during the request do nothing.
            isRunningRequest = true
            showLoadingMoreList()
            getMorePosition()
        }
    }

    private fun getMorePosition() {
        onGetMoreListPosition?.invoke()
    }

    private fun showLoadingMoreList() {
        // Posts the change to the UI thread so callers on other threads can use it; nothing
        // happens if the fragment has no activity.
        activity?.runOnUiThread {
            if (::layoutLoading.isInitialized) {
                layoutLoading.visibility = View.VISIBLE
            }
        }
    }

    private fun hideLoadingMoreList() {
        activity?.runOnUiThread {
            if (::layoutLoading.isInitialized) {
                layoutLoading.visibility = View.GONE
            }
        }
    }

    private fun setupEmptyList() {
        emptyList = binding.fragmentPositionHistoryEmptyList
    }

    private fun setupInitParams() {
        routeStorage = RouteAndEventStorage(requireContext())
        adapterRoutesAndEvents = AdapterRouteAndEvents(requireContext(), listRoutesAndEvents)
        adapterPositionHistory = AdapterPositionHitory(requireContext(), listPosition)
    }

    private fun verifyPositionClicked(position: ModelPositionRoute) {
        openFilter = false
        // A grouped entry opens the timeline at index 0 with only its group; a single position
        // opens the detail screen.
        if (position.groupOff != null) {
            val intent = Intent(requireContext(), RoutesAndEventsDetailTimelineActivity::class.java)
            intent.putExtra("indexClicked", 0)
            intent.putExtra("listPositionRoute", Gson().toJson(position.groupOff))
            startActivity(intent)
        } else {
            goDetailPosition(position)
        }
    }

    private fun goDetailPosition(position: ModelPositionRoute) {
        val intent = Intent(requireContext(), RoutesAndEventsDetailActivity::class.java)
        intent.putExtra("positionRoute", Gson().toJson(position))
        // The full list is sent along so the detail screen has every position, not just the
        // clicked one.
        intent.putExtra("listPositionRoute", Gson().toJson(listPosition))
        startActivity(intent)
    }

    private fun goRoutesAndEventsDetailTimeline(index: Int) {
        // The route list goes through RouteAndEventStorage, replacing any earlier saved route,
        // before the timeline opens.
        if (::routeStorage.isInitialized) {
            routeStorage.let {
                it.deleteRoute()
                it.saveRoute(listRoutesAndEvents)
            }
        }

        val intent = Intent(requireContext(), RoutesAndEventsDetailTimelineActivity::class.java)
        intent.putExtra("indexClicked", index)
        intent.putExtra("listRouteAndEvents", Gson().toJson("dados"))
        // The request code is matched in onActivityResult to redraw the path list on return.
        startActivityForResult(intent, PositionHistoryActivity.KEY_REQUEST_CODE_ROUTE)
    }

    fun setListRouteAndEvents(
        dataPeriodRoutesAndEvent: ModelDetailPeriodRoutesAndEvent,
        tracked: ModelTracked
    ) {
        // Only a non-null, non-empty route list is shown; otherwise loading stops and the empty
        // view appears.
        dataPeriodRoutesAndEvent.routeAndEvents?.takeIf { it.isNotEmpty() }?.let {
            if (listRoutesAndEvents.isNotEmpty()) {
                listRoutesAndEvents.clear()
            }

            // Both lists are cleared, so the position list is emptied when switching to path mode.
            if (listPosition.isNotEmpty()) {
                listPosition.clear()
            }

            val position =
                ModelHeaderHistoryPosition(
                    tracked = tracked,
                    distanceTraveled = dataPeriodRoutesAndEvent.odometer,
                    onTime = dataPeriodRoutesAndEvent.onTime,
                    idleTime = dataPeriodRoutesAndEvent.idleTime,
                    quantityFuel = dataPeriodRoutesAndEvent.fuelQuantity,
                    costFuel = dataPeriodRoutesAndEvent.cost,
                    countOnState = dataPeriodRoutesAndEvent.movementQuantity,
                    countOffState = dataPeriodRoutesAndEvent.stopQuantity
                )
            listRoutesAndEvents.addAll(it)
            // The header is set and the adapter swapped on the UI thread, after the list has been
            // filled.
            activity?.runOnUiThread {
                adapterRoutesAndEvents.setHeader(position)
                forceLayoutPath()
            }
            adapterRoutesAndEvents.setOnItemClickListener {
                goRoutesAndEventsDetailTimeline(it)
            }
        } ?: run {
            hideLoading()
            showEmptyList()
        }
        // Cleared in both branches so later requests are not blocked.
        isRunningRequest = false
    }

    /**
     * Replaces the contents with a first page and re-enables paging.
     */
    fun setListPositionHistory(listPositionRoute: MutableList<ModelPositionRoute>) {
        if (listRoutesAndEvents.isNotEmpty()) {
            listRoutesAndEvents.clear()
        }

        if (listPosition.isNotEmpty()) {
            listPosition.clear()
        }

        listPosition.addAll(listPositionRoute)
        activity?.runOnUiThread {
            adapterPositionHistory.notifyDataSetChanged()
            // The adapter is reattached because forceLayoutPath may have left the routes adapter
            // in place.
            binding.fragmentPositionHistoryRecyclerView.adapter = adapterPositionHistory
            binding.fragmentPositionHistoryRecyclerView.forceLayout()
            if (listPositionRoute.size == 0) {
                showEmptyList()
            }
        }
        adapterPositionHistory.setOnItemClickListener {
            verifyPositionClicked(
                it
            )
        }
        isRunningRequest = false
        haveMorePosition = true
        observeList?.invoke(listPosition)
    }

    /**
     * Appends a page, merging the last existing item with the first new one when either is a
     * grouped position, so a group is not split across a page break.
     */
    fun addListPositionHistory(listPositionRoute: MutableList<ModelPositionRoute>) {
        if (listPositionRoute.size == 0) {
            haveMorePosition = false
        }
        if (listPositionRoute.size > 0) {
            // The stored sort order decides which timestamp field of the merged group is updated.
            val orderBy = PositionHistoryStorage(requireContext()).order()
            // objectFirst is the last item already shown and objectLast is the first item of the
            // new page; this assumes listPosition is not empty.
            val objectFirst = listPosition[listPosition.size - 1]
            val objectLast = listPositionRoute[0]

            // Joins the boundary items of both pages when either of them is a grouped position
            if (objectFirst.groupOff == null && objectLast.groupOff == null) {
                listPosition.addAll(listPositionRoute)

            } else if (objectFirst.groupOff != null && objectLast.groupOff != null) {
                objectFirst.groupOff?.addAll(objectLast.groupOff!!)
                if (orderBy == "ASC") objectFirst.lastTimestamp = objectLast.lastTimestamp
                else objectFirst.timestamp = objectLast.timestamp
                listPositionRoute.remove(objectLast)
                listPosition.addAll(listPositionRoute)

            } else if (objectFirst.groupOff != null && objectLast.groupOff == null) {
                objectFirst.groupOff?.add(objectLast)
                if (orderBy == "ASC") objectFirst.lastTimestamp = objectLast.timestamp
                else objectFirst.timestamp = objectLast.timestamp
                listPositionRoute.remove(objectLast)
                listPosition.addAll(listPositionRoute)

            } else if (objectFirst.groupOff == null && objectLast.groupOff != null) {
                objectLast.groupOff?.add(0, objectFirst)
                if (orderBy == "ASC") objectLast.timestamp = objectFirst.timestamp
                else objectLast.lastTimestamp = objectFirst.timestamp
                listPosition.remove(objectFirst)
                listPosition.addAll(listPositionRoute)

            } else {
                objectFirst.groupOff = mutableListOf()
                objectFirst.groupOff!!.add(objectFirst)
                objectFirst.groupOff!!.add(objectLast)
                if (orderBy == "ASC") objectFirst.lastTimestamp = objectLast.timestamp
                else {
                    objectFirst.lastTimestamp = objectFirst.timestamp
                    objectFirst.timestamp = objectLast.timestamp
                }
                listPositionRoute.remove(objectLast)
                listPosition.addAll(listPositionRoute)
            }
        }

        activity?.runOnUiThread {
            // INVISIBLE hides the indicator but keeps its space in the layout, unlike
            // hideLoadingMoreList, which uses GONE.
            layoutLoading.visibility = View.INVISIBLE
            skeleton?.showOriginal()
            if (::adapterPositionHistory.isInitialized) {
                adapterPositionHistory.notifyDataSetChanged()
            }
        }
        // Cleared before the check below so verifyInfinityScroll can start another request.
        isRunningRequest = false

        // With fewer than 10 items, the next page is requested at once. This repeats until the
        // list reaches 10 items or an empty page clears haveMorePosition.
        if (::adapterPositionHistory.isInitialized && adapterPositionHistory.itemCount < 10) {
            verifyInfinityScroll()
        }

        observeList?.invoke(listPosition)
    }

    private fun showEmptyList() {
        activity?.runOnUiThread {
            if (::emptyList.isInitialized) {
                emptyList.visibility = View.VISIBLE
            }
        }
    }

    private fun hideEmptyList() {
        activity?.runOnUiThread {
            if (::emptyList.isInitialized) {
                emptyList.visibility = View.GONE
            }
        }
    }

    fun hideLoading() {
        hideLoadingMoreList()
        // Clearing the flag lets paging resume after a request that failed or returned nothing.
        isRunningRequest = false
        activity?.runOnUiThread {
            skeleton?.showOriginal()
        }
    }

    fun showLoading(grouped: Boolean) {
        hideEmptyList()
        // The mode is stored so that the setupRecyclerView call in onViewCreated uses it if the
        // view is not ready yet.
        this.grouped = grouped
        if (::recyclerView.isInitialized) {
            setupRecyclerView()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the route timeline result is handled; it redraws the path list.
            PositionHistoryActivity.KEY_REQUEST_CODE_ROUTE -> {
                forceLayoutPath()
            }
        }
    }

    /**
     * Swaps the RecyclerView to the routes-and-events adapter and refreshes it.
     */
    private fun forceLayoutPath() {
        adapterRoutesAndEvents.let {
            it.notifyDataSetChanged()
            binding.fragmentPositionHistoryRecyclerView.adapter = it
            binding.fragmentPositionHistoryRecyclerView.forceLayout()
        }
    }

    override fun onPause() {
        hideLoadingMoreList()
        // A request cut off by pausing would otherwise block paging after the fragment resumes.
        isRunningRequest = false
        super.onPause()
    }

    /**
     * Lets the host set or clear the pending-request flag directly.
     */
    fun isRunningRequest(bool: Boolean) {
        isRunningRequest = bool
    }

    fun openFilter(bool: Boolean) {
        openFilter = bool
    }

    fun isShowPath(bool: Boolean) {
        isShowPath = bool
    }

    override fun onResume() {
        // On return, paging is checked again unless the filter was opened; the path list is
        // redrawn when isShowPath is set.
        if (!openFilter) verifyInfinityScroll()
        if (isShowPath) forceLayoutPath()
        super.onResume()
    }
}
