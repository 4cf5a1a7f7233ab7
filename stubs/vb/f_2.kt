// Stands in for an R8-renamed suspend block of the payments SDK (not served): scrolls the list to its start.
package vb

import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val target: w0.u_2, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.index = 0
    }
}
