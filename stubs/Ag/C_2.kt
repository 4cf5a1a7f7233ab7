// Stand-in for the R8-renamed kotlinx.coroutines.CoroutineScope: the real one under this name; n is
// its coroutineContext.
package Ag

import kotlinx.coroutines.CoroutineScope

interface C_2 : CoroutineScope {
    /** coroutineContext */
    fun n(): kotlin.coroutines.CoroutineContext = coroutineContext
}
