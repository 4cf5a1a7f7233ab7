// Stand-in for a video player plugin's player factory.
package playback

import mediasource.MediaInfo
import mediasource.MediaOptions

interface PlayerFactory {
    fun createPlayer(timestamp: Long, mediaInfo: MediaInfo?, mediaOptions: MediaOptions?): Player
}
