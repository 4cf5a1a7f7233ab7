// Stand-in for the R8-renamed kotlinx.coroutines CompletableDeferred: I = complete.
package Ag

import kotlinx.coroutines.CompletableDeferred

interface u_2 : CompletableDeferred<Any?> {
    fun I(value: Any?): Boolean = complete(value)
}
