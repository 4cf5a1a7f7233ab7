// Stand-in for the R8-renamed androidx.compose.ui.focus.FocusManager: the real one under this name.
package c1

import androidx.compose.ui.focus.FocusManager

interface h_2 : FocusManager
