// Stands in for an R8-renamed suspend block of the payments SDK (not served): runs its callback.
package Zb

import kotlinx.coroutines.CoroutineScope

class v_2(@JvmField val target: Any?, @JvmField val callback: () -> Any?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}
