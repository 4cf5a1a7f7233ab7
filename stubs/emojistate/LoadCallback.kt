// Stand-in for Compose's emoji load callback (renamed): on load the state turns true and the owner
// keeps a fixed result.
package emojistate

import androidx.compose.runtime.MutableState
import app.bridge.DelegatingHandler

class LoadCallback(private val state: MutableState<Any?>, private val owner: DelegatingHandler) {
    fun onInitialized() {
        state.value = true
        owner.delegate = FixedState(true)
    }

    fun onFailed(error: Throwable?) {
        owner.delegate = FixedState(false)
    }
}
