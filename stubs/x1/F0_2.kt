// Stand-in for the R8-renamed androidx.compose.ui.platform.SoftwareKeyboardController: the real one
// under this name.
package x1

import androidx.compose.ui.platform.SoftwareKeyboardController

interface F0_2 : SoftwareKeyboardController
