// Stand-in for Compose Material's LocalContentAlpha (not served): unless provided, the alpha of
// material3's content colour, where material3 keeps it.
package app.material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ContentAlpha {
    /**
     * Unless provided, Compose Material's LocalContentAlpha is 1f; this stub gives the alpha of
     * material3's content colour instead.
     */
    @JvmField
    val local = compositionLocalWithComputedDefaultOf { LocalContentColor.currentValue.alpha }
}
