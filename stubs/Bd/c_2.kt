// Stands in for an R8-renamed suspend block of the payments SDK (not served): runs the update it is given.
package Bd

import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val update: () -> Any?, @JvmField val launcher: Any?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        update()
    }
}
