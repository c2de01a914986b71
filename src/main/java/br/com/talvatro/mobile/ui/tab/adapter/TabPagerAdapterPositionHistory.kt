/*
 * Feeds a two-page ViewPager2 whose pages are one list fragment and one map fragment, both created
 * once with the adapter and kept for its lifetime. Callers push routes, positions and loading
 * state through the adapter, which forwards each call to one or both fragments. Position history
 * that the list fragment reports is passed on to the map, so the map follows the list.
 */
package br.com.talvatro.mobile.ui.tab.adapter

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.com.talvatro.mobile.model.ModelDetailPeriodRoutesAndEvent
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.model.ModelTracked
import br.com.talvatro.mobile.ui.fragment.FragmentPositionHistoryList
import br.com.talvatro.mobile.ui.fragment.FragmentPositionHistoryMap

class TabPagerAdapterPositionHistory(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * createFragment hands back these same instances, so the observer wired in init stays attached
     * to the fragments actually shown.
     */
    private val fragmentList = FragmentPositionHistoryList()
    private val fragmentMap = FragmentPositionHistoryMap()

    init {
        fragmentList.observeListPositionHistory { listPositionRoute ->
            fragmentMap.setListPositionHistory(listPositionRoute)
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 yields the list fragment; with a count of two, only 0 and 1
        // are requested.
        return when (position) {
            0 -> fragmentList
            1 -> fragmentMap
            else -> fragmentList
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun setListRouteAndEvents(
        dataPeriodRoutesAndEvent: ModelDetailPeriodRoutesAndEvent,
        tracked: ModelTracked
    ) {
        fragmentList.setListRouteAndEvents(dataPeriodRoutesAndEvent, tracked)
        fragmentMap.setListPositionHistory(dataPeriodRoutesAndEvent)
    }

    fun setListPositionHistory(listPositionRoute: List<ModelPositionRoute>) {
        fragmentList.setListPositionHistory(listPositionRoute.toMutableList())
    }

    fun addListPositionHistory(listPositionRoute: List<ModelPositionRoute>) {
        fragmentList.addListPositionHistory(listPositionRoute.toMutableList())
    }

    fun setOnGetMorePositionList(onGetMorePositionList: () -> Unit) {
        fragmentList.setOnGetMorePositionList(onGetMorePositionList)
    }

    fun hideLoading() {
        fragmentList.hideLoading()
        fragmentMap.setLoading(false)
        Log.e("HUSS", "Chamou o End Loading")
    }

    fun setLoadingRoutes() {
        // Both loading setters show loading on the map; they differ only in the flag passed to the
        // list.
        fragmentList.showLoading(true)
        fragmentMap.setLoading(true)
    }

    fun setLoadingPosition() {
        fragmentList.showLoading(false)
        fragmentMap.setLoading(true)
    }

    fun isRunningRequest(isRunning: Boolean) {
        fragmentList.isRunningRequest(isRunning)
    }

    fun openFilter(open: Boolean) {
        fragmentList.openFilter(open)
    }

    fun isShowPath(isShow: Boolean) {
        fragmentList.isShowPath(isShow)
    }
}
