// Stands in for an R8-renamed saved payment method mutator of the payments SDK (not served): its flows and
// handler (q, o, m, l_2) and toggleEditing, which flips editing.
package rd

import kotlinx.coroutines.flow.MutableStateFlow

class B2_2(@JvmField val q: Any?, @JvmField val o: Any?, @JvmField val m: Any?, @JvmField val l_2: Any?) {
    val editing = MutableStateFlow(false)

    fun toggleEditing() {
        editing.value = !editing.value
    }
}
