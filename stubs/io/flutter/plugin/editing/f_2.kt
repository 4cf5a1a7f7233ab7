// Stands in for Flutter's ListenableEditingState: the edited text state and its listeners.
package io.flutter.plugin.editing

import android.view.View

class f_2(initial: kf.n_2?, val view: View) {
    var state: kf.n_2? = initial
    val listeners = ArrayList<Any?>()

    /** addEditingStateListener */
    fun a(listener: Any?) {
        listeners.add(listener)
    }

    /** removeEditingStateListener */
    fun e(listener: Any?) {
        listeners.remove(listener)
    }

    /** setEditingState */
    fun f(newState: kf.n_2) {
        // Unlike in Flutter's class, listeners are not told about the new state here.
        state = newState
    }
}
