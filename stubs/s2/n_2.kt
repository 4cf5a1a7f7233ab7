// Stand-in for androidx.core's OnApplyWindowInsetsListener (R8-renamed): `g` = onApplyWindowInsets.
package s2

interface n_2 {
    fun g(view: android.view.View, insets: p0_2): p0_2
}
