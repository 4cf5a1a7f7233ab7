// Stands in for an R8-renamed suspend block of the payments SDK (not served): launches its target.
package Zb

import kotlinx.coroutines.CoroutineScope

class u_2(@JvmField val target: Any?, @JvmField val launcher: e.r_2, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.a(target)
    }
}
