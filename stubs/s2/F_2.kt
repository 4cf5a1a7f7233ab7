// Stand-in for the R8-renamed androidx.core ViewCompat: a is getRootWindowInsets, the view's root
// insets wrapped by the real WindowInsetsCompat, as ViewCompat does from API 23 on. (ViewCompat
// itself needs androidx.core's generated R, which its AAR does not hold.)
package s2

import android.view.View
import androidx.core.view.WindowInsetsCompat

object F_2 {
    @JvmStatic
    fun a(view: View): p0_2? = view.rootWindowInsets?.let { p0_2(WindowInsetsCompat.toWindowInsetsCompat(it)) }
}
