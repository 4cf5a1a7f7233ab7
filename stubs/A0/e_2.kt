// Stand-in for the R8-renamed androidx.compose.foundation.shape.RoundedCornerShape: a type Java code
// can name, which is the real shape it wraps.
package A0

import androidx.compose.ui.graphics.Shape

class e_2(@JvmField val real: Shape) : Shape by real
