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
        // Updates for any other tracked id are ignored, so only the one shown on this map is
        // touched.
        if (activity.tracked.id == trackedUpdated.id) {
            // The old position is inserted at index 0 before the update overwrites it, so
            // lastEvents keeps newest first.
            if (shouldAddLastPositions) {
                activity.tracked.lastEvents.add(
                    0, ModelLastPosition(
                        activity.tracked.latitude, activity.tracked.longitude,
                        activity.tracked.lastCommunication, activity.tracked.on, activity.tracked.speed, 0
                    )
                )
            }
            // Must run after the snapshot above, otherwise the new coordinates would be recorded
            // as the previous position.
            activity.tracked.update(trackedUpdated)
            activity.setupTrackedMap(shouldCenter = shouldAddLastPositions)
            activity.centerTrackedInMap()
        }
    }

}
