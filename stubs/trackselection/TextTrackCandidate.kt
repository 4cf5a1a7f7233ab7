// Stand-in for Media3's DefaultTrackSelector.TextTrackInfo (not served).
package trackselection

import mediacommon.MediaTrackGroup

/**
 * Only keeps its arguments, unlike Media3's TextTrackInfo, which also scores and ranks the track
 * from them.
 */
class TextTrackCandidate(
    val rendererIndex: Int, val group: MediaTrackGroup, val trackIndex: Int, val parameters: SelectorParameters,
    val formatSupport: Int, val selectedAudioLanguage: String?
)
