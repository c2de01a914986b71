/*
 * Shows a list of ModelPositionRoute items in a RecyclerView, with skeleton placeholder rows while
 * data is loading and an empty-list view when there are no items. The adapter is built lazily from
 * the constructor list. onViewCreated attaches that adapter and switches to the loading state,
 * then looks up the empty-list view. The host calls updateList once the data is ready, which
 * refreshes the adapter, removes the skeleton and shows or hides the empty view. Tapping an item
 * serializes it to JSON and opens the detail activity.
 */
package br.com.talvatro.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.databinding.FragmentPositionHistoryListBinding
import br.com.talvatro.mobile.extension.setupDefault
import br.com.talvatro.mobile.model.ModelPositionRoute
import br.com.talvatro.mobile.ui.activity.routesandevents.RoutesAndEventsDetailActivity
import br.com.talvatro.mobile.ui.component.EmptyList
import br.com.talvatro.mobile.ui.recyclerview.adapter.AdapterPositionHitory
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson

class FragmentEventsTimeline(
    private val routesAndEvents: List<ModelPositionRoute> = listOf()
): Fragment() {

    private var skeleton: Skeleton? = null
    private var emptyList: EmptyList? = null

    private var _binding: FragmentPositionHistoryListBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    //region [Initial Values]
    private val adapter: AdapterPositionHitory by  lazy {
        // Built on first access, which happens in setupRecyclerView; requireContext throws if the
        // fragment is not attached at that moment.
        AdapterPositionHitory(
            requireContext(),
            routesAndEvents
        )
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPositionHistoryListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupEmptyList()
    }

    private fun setupRecyclerView(){
        val recyclerView: RecyclerView = binding.fragmentPositionHistoryRecyclerView
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { value -> goDetailPosition(value) }

        // Covers the recycler view with 10 placeholder rows of the item_events_timeline layout
        // until showOriginal is called.
        skeleton = recyclerView.applySkeleton(R.layout.item_events_timeline, 10)
        skeleton?.setupDefault(requireContext())

        // emptyList is still null at this point because setupEmptyList runs afterwards, so the
        // hideEmptyList call inside showLoading does nothing on this first pass.
        showLoading()
    }

    private fun setupEmptyList() {
        emptyList = binding.fragmentPositionHistoryEmptyList
    }

    private fun goDetailPosition(value: ModelPositionRoute) {
        val intent = Intent(requireContext(), RoutesAndEventsDetailActivity::class.java)
        // The detail activity receives the route only as a JSON string under the "positionRoute"
        // key, so both sides must use the same key and Gson field names.
        intent.putExtra("positionRoute", Gson().toJson(value))
        startActivity(intent)
    }

    //region [Show / Hide Scenarios]
    fun updateList(){
        adapter.notifyDataSetChanged()
        hideLoading()

        // Checked after the refresh, so with an empty list itemCount is 0 and only the empty view
        // is shown, not an empty recycler view.
        if(adapter.itemCount == 0){
            showEmptyList()
        }else{
            hideEmptyList()
        }
    }

    private fun showEmptyList() {
        // If the fragment is detached, activity is null and the visibility is left unchanged.
        activity?.runOnUiThread {
            emptyList?.visibility = View.VISIBLE
        }
    }

    private fun hideEmptyList() {
        activity?.runOnUiThread {
            emptyList?.visibility = View.GONE
        }
    }
    //endregion

    //region [Loading]
    fun hideLoading(){
        skeleton?.showOriginal()
    }

    fun showLoading(){
        // The empty view is hidden first so it and the skeleton are not visible together.
        hideEmptyList()
        skeleton?.showSkeleton()
    }
    //endregion

}
