/*
 * Makes a fling settle on the item that findSnapView picks as nearest the snap point. The fling
 * velocity is ignored, so a fling does not skip ahead several items.
 */
package br.com.talvatro.mobile.ui.recyclerview.layoutManager

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapHelperOneByOne: LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager?,
        velocityX: Int,
        velocityY: Int):Int  {
        // Without a ScrollVectorProvider, no target is chosen and NO_POSITION is returned.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        } else {
            val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
            val currentPosition = layoutManager?.getPosition(currentView)
            return if (currentPosition != RecyclerView.NO_POSITION) currentPosition!! else RecyclerView.NO_POSITION
        }
    }

}
