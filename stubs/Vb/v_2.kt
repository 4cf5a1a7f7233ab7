// Stands in for an R8-renamed payments SDK Financial Connections view model (not served): U its state, W the data per key, l and r what it was sent.
package Vb

import kotlinx.coroutines.flow.MutableStateFlow

class v_2(initial: Any?) {
    @JvmField val U = MutableStateFlow(initial)
    @JvmField val W = MutableStateFlow<Map<Any?, Any?>>(emptyMap())
    val sent = ArrayList<Any?>()

    fun l(event: Te.e_2) { sent.add(event) }

    companion object {
        /** r$default: bit 1 leaves a out, bit 2 leaves b out. */
        @JvmStatic
        fun r(model: v_2, a: Any?, b: Any?, mask: Int) { model.sent.add(listOf(if (mask and 1 != 0) null else a, if (mask and 2 != 0) null else b)) }
    }
}
