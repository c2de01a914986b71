/*
 * Applies a pushed tracked-item update to the map, but only when it matches the item the activity
 * is showing. If asked, it first keeps the item's old position at the front of its history, then
 * merges the update, redraws the map and centres on the item.
 */
package br.com.talvatro.mobile.ui.activity.map

import br.com.talvatro.mobile.extension.update
import br.com.talvatro.mobile.model.ModelLastPosition
import br.com.talvatro.mobile.model.ModelTracked
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
class TrackedUpdateListener(private val activity: MapActivity) : Function2<ModelTracked, Boolean, Unit> {
    override fun invoke(trackedUpdated: ModelTracked, shouldAddLastPositions: Boolean) {
        val tracked = activity.tracked ?: return
        if (tracked.id == trackedUpdated.id) {
            if (shouldAddLastPositions) {
                // The old position is read before update runs. Inserting at index 0 keeps the
                // newest previous position first.
                tracked.lastEvents.add(
                    0, ModelLastPosition(
                        tracked.latitude, tracked.longitude,
                        tracked.lastCommunication, tracked.on, tracked.speed, 0
                    )
                )
            }
            // Nothing happens when the activity has no tracked item or the ids differ.
            tracked.update(trackedUpdated)
            activity.setupTrackedMap(updateTracked = shouldAddLastPositions)
            activity.centerTrackedInMap()
        }
    }

}
