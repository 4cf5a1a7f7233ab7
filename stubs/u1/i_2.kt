// Stand-in for the R8-renamed androidx.compose.ui.layout.ContentScale.Companion: a is its first
// value, Crop (a guess).
package u1

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField
    val a = L_2(ContentScale.Crop)
}
