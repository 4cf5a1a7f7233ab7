// Stand-in for Compose Material's ButtonElevation (not served): material3's, which it wraps.
package G0

import androidx.compose.material3.ButtonElevation

class u0_2(@JvmField val real: ButtonElevation)
