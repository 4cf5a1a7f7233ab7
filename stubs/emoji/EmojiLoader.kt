// Stand-in for emoji2's EmojiCompat (not served): the load state (0 loading, 1 succeeded, 2 failed,
// 3 default) and the callbacks told when loading ends; one registered after the end is told at once.
package emoji

import emojistate.LoadCallback

class EmojiLoader {
    private var loadState = 3
    private val callbacks = ArrayList<LoadCallback>()

    fun getLoadState(): Int = loadState

    fun registerCallback(callback: LoadCallback) {
        when (loadState) {
            // Calls the callback at once on the calling thread in this stub, while EmojiCompat
            // posts it to the main thread.
            1 -> callback.onInitialized()
            2 -> callback.onFailed(null)
            else -> callbacks += callback
        }
    }

    /** Ends loading, telling each registered callback. */
    fun finishLoading(succeeded: Boolean) {
        loadState = if (succeeded) 1 else 2
        callbacks.forEach { if (succeeded) it.onInitialized() else it.onFailed(null) }
        callbacks.clear()
    }

    companion object {
        private val instance = EmojiLoader()

        @JvmStatic
        fun get(): EmojiLoader = instance
    }
}
