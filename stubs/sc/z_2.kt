// Stands in for an R8-renamed suspend block of the payments SDK (not served): hands the second callback to the first.
package sc

import kotlinx.coroutines.CoroutineScope

class z_2(@JvmField val callback: (Any?) -> Any?, @JvmField val other: (Any?) -> Any?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(other)
    }
}
