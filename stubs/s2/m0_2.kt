// Stand-in for the R8-renamed androidx.core WindowInsetsCompat.Impl: p is isVisible(type) and f
// getInsets(type), handed on to the real insets.
package s2

import androidx.core.view.WindowInsetsCompat

class m0_2(private val real: WindowInsetsCompat) {
    fun p(type: Int): Boolean = real.isVisible(type)

    /** getInsets(type) */
    fun f(type: Int): j2.b_2 = real.getInsets(type).let { j2.b_2(it.left, it.top, it.right, it.bottom) }
}
