/*
 * Provides the palette as a static composition local, so a newly provided value recomposes the
 * whole provided content rather than only its readers.
 */
package app.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The palette in force, provided by the theme; where none is, a placeholder one with a plain blue accent. */
object PaletteLocal {
    @JvmField
    val local = staticCompositionLocalOf { Palette(Color.Blue.value.toLong()) }
}
