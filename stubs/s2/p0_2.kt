// Stand-in for the R8-renamed androidx.core WindowInsetsCompat: wraps the real one; a is its Impl.
package s2

import androidx.core.view.WindowInsetsCompat

class p0_2(real: WindowInsetsCompat) {
    @JvmField
    val a = m0_2(real)
}
