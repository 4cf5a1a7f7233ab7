// Stand-in for the R8-renamed androidx.compose.runtime.State: the real one under this name.
package L0

import androidx.compose.runtime.State

interface S0_2 : State<Any?>
