// Stand-in for the R8-renamed androidx.compose.ui.layout.ContentScale: a type Java code can name,
// which is the real content scale it wraps.
package u1

import androidx.compose.ui.layout.ContentScale

class L_2(@JvmField val real: ContentScale) : ContentScale by real
