// Stand-in for Media3's DefaultTrackSelector.VideoTrackInfo (not served).
package trackselection

import mediacommon.MediaTrackGroup

/**
 * Only keeps its arguments, unlike Media3's VideoTrackInfo, which also derives its ranking from
 * them.
 */
class VideoTrackCandidate(
    val rendererIndex: Int, val group: MediaTrackGroup, val trackIndex: Int, val parameters: SelectorParameters,
    val formatSupport: Int, val mixedMimeTypeSupport: Int, val isWithinMaxConstraints: Boolean
)
