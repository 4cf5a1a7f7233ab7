// Stand-in for androidx.compose.ui.platform's composition locals: the real ones.
package app.platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

object Locals {
    @JvmField
    val DENSITY = LocalDensity

    @JvmField
    val FONT_RESOLVER = LocalFontFamilyResolver

    @JvmField
    val LAYOUT_DIRECTION = LocalLayoutDirection
}
