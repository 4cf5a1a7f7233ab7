// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory (not served).
package trackselection

import immutables.FrozenCollection
import mediacommon.MediaTrackGroup

interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: MediaTrackGroup, formatSupports: IntArray): FrozenCollection
}
