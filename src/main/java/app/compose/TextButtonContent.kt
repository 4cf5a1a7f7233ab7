/*
 * Draws a button label in a row scope. It reads the current content alpha, applies it to color,
 * and passes text, style and the enabled, selected and softWrap flags to the label-drawing call.
 */
package app.compose

import app.graphics.ColorUtils
import app.layout.RowScope
import app.material.ContentAlpha
import app.runtime.Composer
import app.text.FullRecord

class TextButtonContent(
    val text: String,
    val color: Long,
    val style: FullRecord,
    val enabled: Boolean,
    val selected: Boolean,
    val softWrap: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // This skips only when bit 0x10 of changed is set, bit 0x01 is clear and the composer is
        // skipping.
        if ((changed and 0x11) != 16 || !composer.isSkipping()) {
            // The alpha is read on each composition, so the label follows whatever ContentAlpha
            // value is current rather than one fixed at construction.
            val alpha = (composer.consume(ContentAlpha.local) as Number).toFloat()
            com.bumptech.glide.d_2.n(
                text,
                ColorUtils.withAlpha(
                    alpha,
                    color,
                ),
                style,
                enabled,
                selected,
                softWrap,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
