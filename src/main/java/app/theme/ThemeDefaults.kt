/*
 * Theme size defaults, with a shared instance whose minimum button height is read from material3's
 * ButtonDefaults as a plain dp float.
 */
package app.theme

import androidx.compose.material3.ButtonDefaults

/** The theme's defaults; sizes in dp. */
class ThemeDefaults(val sizes: Sizes) {
    class Sizes(val buttonMinHeight: Float)

    companion object {
        /** Buttons as tall as material3's minimum. */
        @JvmField
        val instance = ThemeDefaults(Sizes(ButtonDefaults.MinHeight.value))
    }
}
