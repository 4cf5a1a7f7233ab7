// Stands in for Media3's MergingMediaPeriod: its children, the count still preparing, the merged track groups and its callback.
package merging

import source.Loader
import source.Period
import source.TrackGroups

class MergingPeriod(val children: List<Period>, val callback: Callback) : Loader {
    var pendingPreparations = children.size
    var trackGroups: TrackGroups? = null

    interface Callback {
        fun onPrepared(period: MergingPeriod)

        fun onContinueLoadingRequested(period: MergingPeriod)
    }
}
