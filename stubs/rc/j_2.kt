// Stand-in for the payments SDK's theme (not served): a runs its content under material3's theme
// (a null colour scheme is the default one).
package rc

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer

object j_2 {
    @JvmStatic
    fun a(colors: ColorScheme?, content: T0.b_2, composer: L0.p_2, changed: Int) {
        composer.compose {
            if (colors == null) {
                MaterialTheme { content(L0.p_2(currentComposer), 0) }
            } else {
                MaterialTheme(colorScheme = colors) { content(L0.p_2(currentComposer), 0) }
            }
        }
    }
}
