package app.material

import androidx.compose.runtime.staticCompositionLocalOf

/** The palette in force, provided by the theme. */
object PaletteLocal {
    @JvmField
    val local = staticCompositionLocalOf<Palette> { error("No Palette provided") }
}
