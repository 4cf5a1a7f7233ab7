// Stands in for an R8-renamed payments SDK Link embedded state holder (not served): b is its saved state, d reads it, a its blur targets.
package Dc

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class a_2(initial: c_2) {
    private val saved = HashMap<String, Any?>()
    private val flow = MutableStateFlow(initial)
    @JvmField val d: StateFlow<c_2> = flow
    @JvmField val b = Saved()
    @JvmField val a = Targets()
    val blurred = ArrayList<String>()

    /** A saved state handle: e(value, key) stores, b(key) reads. */
    inner class Saved {
        fun e(value: Any?, key: String) {
            saved[key] = value
            if (key == "LINK_EMBEDDED_STATE_KEY") flow.value = value as c_2
        }
        fun b(key: String): Any? = saved[key]
    }

    inner class Targets {
        fun b(key: String) = Target(key)
    }

    inner class Target(private val key: String) {
        fun b() { blurred.add(key) }
    }
}
