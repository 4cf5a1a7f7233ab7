// Stand-in for the R8-renamed kotlinx.coroutines.flow.MutableStateFlow: the real one under this
// name.
package Dg

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface l0_2 : MutableStateFlow<Any?>
