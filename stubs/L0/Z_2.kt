// Stand-in for the R8-renamed androidx.compose.runtime.MutableState: the real one under this name,
// also the renamed State (L0.S0_2) it extends.
package L0

import androidx.compose.runtime.MutableState

interface Z_2 : MutableState<Any?>, S0_2
