// Stand-in for the R8-renamed kotlinx.coroutines.flow ReadonlySharedFlow (asSharedFlow's
// wrapper): a read-only view of the shared flow in a.
package Dg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class S_2(@JvmField val a: SharedFlow<Any?>) : SharedFlow<Any?> by a
