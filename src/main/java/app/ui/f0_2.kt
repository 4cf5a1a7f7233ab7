/*
 * Draws one image by looking up the address in the loader's images map and composing Image with
 * the painter it finds.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier

/**
 * The image composable: d draws the image the loader holds for the address, or, where it holds
 * none, the error painter, described by the label and scaled by the content scale. The loader answers
 * at once, so the loading content never shows. The other values' roles are guesses.
 */
object f0_2 {
    @JvmStatic
    fun d(
        address: String?, loader: ye.y_2, description: String?, modifier: Modifier, contentScale: u1.L_2,
        alignment: Any?, errorPainter: j1.c_2, colorFilter: Any?, crossfade: Boolean, loading: T0.b_2?, onError: Any?,
        composer: L0.p_2, changed: Int, changed1: Int, default: Int,
    ) {
        // An address with no entry, a null address included, falls back to errorPainter, so the
        // painter passed on is never null.
        val painter = loader.images[address] ?: errorPainter
        // Only painter, description, modifier and contentScale reach Image, so alignment and
        // colour filter keep Image's defaults.
        composer.compose { Image(painter, description, modifier, contentScale = contentScale) }
    }
}
