// Stand-in for Compose Material's ButtonColors (not served): material3's, which it wraps.
package G0

import androidx.compose.material3.ButtonColors

class r0_2(@JvmField val real: ButtonColors)
