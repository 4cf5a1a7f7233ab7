// Stands in for an R8-renamed view model of the payments SDK (not served): b loads, O is its state,
// R the texts it is sent, l keeps the last one.
package Ac

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class y_2(@JvmField val b: Loader, initial: A_2, @JvmField val R: Flow<String?>) {
    @JvmField
    val O = MutableStateFlow(initial)

    var last: String? = null

    fun l(text: String) {
        last = text
    }

    /** Loads what the screen shows. */
    fun interface Loader {
        suspend fun t(): Result<Any?>
    }
}
