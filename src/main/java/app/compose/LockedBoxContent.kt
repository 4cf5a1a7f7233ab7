/*
 * Fills a box-with-constraints scope with a centered text and then, at the center-end, a progress
 * indicator, a lock icon or nothing. invoke first derives change flags against the scope, then
 * composes the text and one of three groups. The group is chosen by showProgress first and
 * showLock second. The progress and lock branches each emit a top-start box node sized from the
 * scope's maxWidth, and place their child using the center-end alignment. Each branch opens a
 * group with its own key, so the composer can tell the branches apart when the choice changes
 * between compositions.
 */
package app.compose

import app.animation.NodeHelpers
import app.graphics.ColorUtils
import app.layout.BoxLayout
import app.layout.BoxWithConstraintsScope
import app.material.ContentAlpha
import app.material.Icons
import app.material.Palette
import app.material.PaletteLocal
import app.material.Texts
import app.node.UiNodeOps
import app.resources.Painters
import app.runtime.Composer
import app.runtime.Updater
import app.text.FullRecord
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers

class LockedBoxContent(
    val text: String,
    val color: Long,
    val style: FullRecord,
    val showProgress: Boolean,
    val showLock: Boolean,
    val lockTint: Long,
    val isEnabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as BoxWithConstraintsScope
        val composer = p2 as Composer
        val intVal = (p3 as Number).toInt()
        // The flags are derived as in ComposeLambda kind 9. intVal = 4 already carries a scope bit
        // and stays 4, which composes. intVal = 16 with a changed scope becomes 20, and 20 & 0x13
        // = 16 also composes.
        val flags = if ((intVal and 6) == 0) intVal or if (composer.changed(scope)) 4 else 2 else intVal

        if ((flags and 0x13) != 18 || !composer.isSkipping()) {
            val modifier = EmptyModifier.INSTANCE
            val alignmentControl = Alignments.center
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val position = boxScope.a(alignmentControl)
            // The text is placed through boxScope at the center alignment and is emitted whichever
            // branch follows.
            Texts.text(
                text,
                position,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                0xFFF8,
            )

            val endAlignment = Alignments.centerEnd

            val boxAlignment = Alignments.topStart

            // showProgress wins when both flags are true; showLock is consulted only when
            // showProgress is false.
            if (showProgress) {
                // Inside each branch the box node is closed with end(true) before the branch group
                // is closed with end(false); reversing these ends would unbalance the groups.
                composer.startGroup(290956853)
                val fillMax = scope.maxWidth()
                val maxSize = androidx.compose.foundation.layout.c_2.n(modifier, fillMax)
                val peeled = androidx.compose.foundation.layout.a_2.n(maxSize, 0.0F, 0.0F, 8.0F, 0.0F, 11)
                val policy = BoxLayout.measurePolicy(boxAlignment, false)
                val hash = composer.compoundKeyHash
                val scopeVal = composer.currentLocalMap()
                val modifierVal = Modifiers.materialize(composer, peeled)
                val factory = UiNodeOps.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, policy, UiNodeOps.setMeasurePolicy)
                Updater.set(composer, scopeVal, UiNodeOps.setLocalMap)
                val tag = UiNodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    NodeHelpers.applyKeyHash(hash, composer, hash, tag)
                }
                Updater.set(composer, modifierVal, UiNodeOps.setModifier)
                // The indicator color comes from the palette provided through PaletteLocal at this
                // point in the tree, not from color or lockTint.
                val indicatorColor = (composer.consume(PaletteLocal.local) as Palette).accent()
                com.bumptech.glide.c_2.m(
                    boxScope.a(endAlignment),
                    indicatorColor,
                    composer,
                    0,
                    0,
                )
                composer.end(true)
                composer.end(false)
            } else if (showLock) {
                composer.startGroup(291343392)
                val fill = scope.maxWidth()
                val sized = androidx.compose.foundation.layout.c_2.n(modifier, fill)
                val peeled = androidx.compose.foundation.layout.a_2.n(sized, 0.0F, 0.0F, 8.0F, 0.0F, 11)
                val policy = BoxLayout.measurePolicy(boxAlignment, false)
                val hash = composer.compoundKeyHash
                val scopeVal = composer.currentLocalMap()
                val modifierVal = Modifiers.materialize(composer, peeled)
                val factory = UiNodeOps.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, policy, UiNodeOps.setMeasurePolicy)
                Updater.set(composer, scopeVal, UiNodeOps.setLocalMap)
                val tag = UiNodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    NodeHelpers.applyKeyHash(hash, composer, hash, tag)
                }
                Updater.set(composer, modifierVal, UiNodeOps.setModifier)
                val lockIcon = Painters.painter(
                    2131231113,
                    composer,
                    0,
                )
                // The alpha lookup sits in its own group. When isEnabled is false the local is not
                // consumed and 0.5 is passed to ColorUtils.withAlpha with lockTint instead.
                composer.startGroup(747090543)
                val contentAlpha = if (isEnabled) (composer.consume(ContentAlpha.local) as Number).toFloat() else 0.5F
                composer.end(false)
                val tint = ColorUtils.withAlpha(
                    contentAlpha,
                    lockTint,
                )
                Icons.icon(
                    lockIcon,
                    "lock",
                    boxScope.a(endAlignment),
                    tint,
                    composer,
                    48,
                    0,
                )
                composer.end(true)
                composer.end(false)
            } else {
                // An empty group still starts and ends here, so every path through the if-chain
                // emits exactly one group with its own key.
                composer.startGroup(292039156)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
