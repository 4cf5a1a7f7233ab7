// Stand-in for the R8-renamed kotlinx.coroutines.flow.MutableSharedFlow: wraps the real one; q is
// tryEmit.
package Dg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class X_2(real: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by real {
    fun q(value: Any?): Boolean = tryEmit(value)
}
