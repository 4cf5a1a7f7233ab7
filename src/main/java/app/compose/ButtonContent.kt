/*
 * Composes a button inside a centered box node: the box holds a text button whose label is drawn
 * by TextButtonContent, then an icon call. invoke receives the Composer and a change mask as
 * untyped arguments. It either emits the whole tree or skips to the end of its group. The box node
 * is started, created or reused, and given its measure policy, local map, key hash and modifier
 * before its children are composed. composer.end(true) then closes the node.
 */
package app.compose

import app.animation.NodeHelpers
import app.buttons.Buttons
import app.interaction.InteractionSource
import app.lambda.ComposableLambdas
import app.layout.BoxLayout
import app.material.ButtonDefaults
import app.node.UiNodeOps
import app.runtime.Composer
import app.runtime.Updater
import app.style.ColorScheme
import app.text.FullRecord
import app.theme.ThemeDefaults
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifier
import app.ui.Modifiers

class ButtonContent(
    val modifier: Modifier,
    val content: () -> Unit,
    val enabled: Boolean,
    val interactionSource: InteractionSource,
    val colors: ColorScheme,
    val contentColor: Long,
    val hasIcon: Boolean,
    val icon: () -> Unit,
    val label: String,
    val labelColor: Long,
    val labelStyle: FullRecord,
    val isCompact: Boolean,
    val softWrap: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()

        // Skips only when the low two bits of changed equal 2 and the composer reports it can
        // skip. For example, changed = 2 with a skipping composer jumps to the group end, while
        // changed = 0 or 3 always composes.
        if ((changed and 0x3) != 2 || !composer.isSkipping()) {
            val maxWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
            val policy = BoxLayout.measurePolicy(Alignments.center, false)
            val hash = composer.compoundKeyHash
            val scopeVal = composer.currentLocalMap()
            val modifierVal = Modifiers.materialize(composer, maxWidth)
            val factory = UiNodeOps.nodeFactory
            // A node is created through the factory only while the composer is inserting;
            // otherwise the node already at this position is reused.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, policy, UiNodeOps.setMeasurePolicy)
            Updater.set(composer, scopeVal, UiNodeOps.setLocalMap)
            val tag = UiNodeOps.setKeyHash
            // The key hash is applied on first insertion, or when the remembered value differs
            // from the current compound key hash, so an unchanged hash causes no update.
            if (composer.inserting || composer.rememberedValue() != hash) {
                NodeHelpers.applyKeyHash(hash, composer, hash, tag)
            }
            Updater.set(composer, modifierVal, UiNodeOps.setModifier)

            // rowModifier starts from EmptyModifier rather than from modifier, so the caller's
            // modifier shapes only the outer box and not the button itself.
            val rowModifier = androidx.compose.foundation.layout.c_2.a(
                androidx.compose.foundation.layout.c_2.d(
                    EmptyModifier.INSTANCE,
                    1.0F,
                ),
                Float.NaN,
                ThemeDefaults.instance.sizes.buttonMinHeight,
            )
            val buttonColors = ButtonDefaults.colors(
                contentColor,
                0L,
                contentColor,
                0L,
                composer,
                0,
                10,
            )
            // isCompact is passed into TextButtonContent's selected parameter, so the label's
            // selected flag comes from the compact setting.
            val lambda = ComposableLambdas.remember(
                -223158185,
                TextButtonContent(
                    label,
                    labelColor,
                    labelStyle,
                    enabled,
                    isCompact,
                    softWrap,
                ),
                composer,
            )
            // content goes to textButton as its first argument, while the remembered label lambda
            // fills the slot after null.
            Buttons.textButton(
                content,
                rowModifier,
                enabled,
                interactionSource,
                colors,
                buttonColors,
                null,
                lambda,
                composer,
                805306368,
                280,
            )
            // The icon call runs every time the box is composed; hasIcon and enabled are forwarded
            // rather than checked here.
            com.bumptech.glide.d_2.g(
                enabled,
                hasIcon,
                icon,
                composer,
                0b110,
            )
            // Closes the box node opened by startNode; without it the node and its children would
            // stay open into the caller's group.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
