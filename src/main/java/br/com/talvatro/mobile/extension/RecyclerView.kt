/*
 * Scroll helpers for RecyclerView: an infinite-scroll trigger, one-by-one snapping, reporting of
 * the newly settled item, and a divider decoration. setInfinityScroll installs its own
 * LinearLayoutManager. setOnEndScrollList and setDividerItems cast the current layoutManager to
 * LinearLayoutManager, so one must already be set. For setDividerItems that cast happens at call
 * time; for setOnEndScrollList it happens when scrolling.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.ui.recyclerview.layoutManager.SnapHelperOneByOne

fun RecyclerView.setInfinityScroll(context: Context, remainingItems: Int = 50, callback: () -> Unit) {
    val listLayoutManager = LinearLayoutManager(context)
    // This replaces any previous layout manager, and the listener reads this captured instance.
    layoutManager = listLayoutManager

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // itemCount is the adapter's total item count, not the number of visible items.
            val itemsVisible = listLayoutManager.itemCount
            val lastVisibleItem = listLayoutManager.findLastVisibleItemPosition()

            // This fires on every scroll event past the threshold, so callback can run many times.
            // With 100 items and remainingItems 50, last visible 51 triggers and 50 does not. A
            // value of -1, when nothing is laid out, is ignored.
            if (lastVisibleItem >= 0 && lastVisibleItem > (itemsVisible - remainingItems))
                callback()
        }
    })
}

fun RecyclerView.setHorizontalScroll() {
    val snapHelpers = SnapHelperOneByOne()
    snapHelpers.attachToRecyclerView(this)
}

fun RecyclerView.setOnEndScrollList(callback: (Int) -> Unit) {
    // Because this starts at 0, settling on item 0 is reported only after another index has been
    // reported.
    var currentIndexItem = 0
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This is -1 when no item is fully visible, and such states are skipped.
            val currentIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (currentIndex >= 0 && currentIndex != currentIndexItem) {
                currentIndexItem = currentIndex
                callback(currentIndex)
            }
        }
    })
}

fun RecyclerView.setDividerItems() {
    val manager = layoutManager as LinearLayoutManager
    val itemDecoration = DividerItemDecoration(context, manager.orientation)
    val drawable = ContextCompat.getDrawable(context, R.drawable.background_detail_item_selected)
    // Without the drawable, the decoration keeps its default divider.
    if (drawable != null)
        itemDecoration.setDrawable(drawable)
    addItemDecoration(itemDecoration)
}
