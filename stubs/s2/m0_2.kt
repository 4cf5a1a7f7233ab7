// Stand-in for the R8-renamed androidx.core WindowInsetsCompat.Impl: p is isVisible(type), handed
// on to the real insets.
package s2

import androidx.core.view.WindowInsetsCompat

class m0_2(private val real: WindowInsetsCompat) {
    fun p(type: Int): Boolean = real.isVisible(type)
}
