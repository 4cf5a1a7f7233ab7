// Stand-in for Media3's ExoPlayerImpl (the player engine, not rebuilt): the playback state it is given.
package exoplayer

import immutables.FrozenList
import mediacommon.PlayerApi
import mediacommon.TrackGroupState

class PlayerImpl(@JvmField val playbackInfo: Info, private val playWhenReady: Boolean) : PlayerApi {
    class Info(
        @JvmField var playbackState: Int,
        @JvmField var playbackError: Exception?,
        @JvmField var playbackSuppressionReason: Int,
        @JvmField val trackSelectorResult: Selection
    )

    class Selection(@JvmField val tracks: Tracks)

    /** The player's track groups; a type is selected when one of its tracks is. */
    class Tracks(@JvmField val groups: FrozenList) {
        fun isTypeSelected(type: Int): Boolean =
            groups.any { (it as TrackGroupState).type == type && it.trackSelected.any { selected -> selected } }
    }

    /**
     * Checks nothing in this stub, while ExoPlayerImpl throws or warns when called off the
     * application thread.
     */
    fun verifyApplicationThread() {}

    fun playWhenReady(): Boolean = playWhenReady
}
