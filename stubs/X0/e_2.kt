// Stand-in for the R8-renamed androidx.compose.ui.Alignment (a guess): a type Java code can name,
// which is the real alignment it wraps.
package X0

import androidx.compose.ui.Alignment

class e_2(@JvmField val real: Alignment) : Alignment by real
