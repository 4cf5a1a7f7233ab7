// Stand-in for the R8-renamed androidx.compose.runtime.MutableState: the real one under this name.
package L0

import androidx.compose.runtime.MutableState

interface Z_2 : MutableState<Any?>
