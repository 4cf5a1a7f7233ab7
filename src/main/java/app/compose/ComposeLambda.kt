/*
 * Adapts one ComposableLambda to several three-argument call shapes: a scope, the Composer and a
 * change mask. The kind fixed at construction picks the branch in invoke, which sets the scope
 * cast, the skip test and what is forwarded to content. Most branches call content directly. Kinds
 * 8 and 10 emit a top-start box node and compose content inside it, and kind 9 passes the scope
 * itself on. Passing arguments that do not match the kind's casts throws ClassCastException.
 */
package app.compose

import app.animation.AnimatedVisibilityScope
import app.animation.NodeHelpers
import app.lambda.ComposableLambda
import app.layout.BoxLayout
import app.layout.BoxWithConstraintsScope
import app.layout.ColumnScope
import app.lazy.LazyItemScope
import app.node.UiNodeOps
import app.runtime.Composer
import app.runtime.Updater
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifiers

// Wraps a composable lambda; `kind` selects which scope it runs in and how it is invoked.
class ComposeLambda(
    val content: ComposableLambda,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Any kind outside 0 to 10 falls to the else branch, which behaves exactly like kinds 1 and 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as String; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            // Kind 0 is what ResourceCache.putEntry builds. It skips only when bit 0x10 is set,
            // bit 0x01 is clear and the composer is skipping: intVal = 16 can skip, while 0 or 17
            // always runs content with mask 0.
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                content.invoke(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        1,
        2 -> {
            val scope = p1 as BoxWithConstraintsScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                content.invoke(composer, 0b110)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            // Kind 3 has no skip test: content runs on every invocation whatever the mask holds.
            val scope = p1 as AnimatedVisibilityScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
            content.invoke(composer, 0)
            Unit
        }
        4,
        7 -> {
            val scope = p1 as ColumnScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                // Kinds 4 and 7 pass true as content's first argument, and kinds 5 and 6 pass
                // false; apart from that the two pairs behave the same.
                content.invoke(true, composer, 0b110)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        5,
        6 -> {
            val scope = p1 as ColumnScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                content.invoke(false, composer, 0b110)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            val scope = p1 as LazyItemScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                val modifier = EmptyModifier.INSTANCE
                val propagated = androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13)
                val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val hash = composer.compoundKeyHash
                val scopeVal = composer.currentLocalMap()
                val modifierVal = Modifiers.materialize(composer, propagated)
                val factory = UiNodeOps.nodeFactory
                // The node steps follow a fixed order: create while inserting or else reuse, then
                // set policy, locals, key hash and modifier. content is composed last, before
                // end(true) closes the node.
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
                // Because content runs between startNode and end(true), whatever it emits becomes
                // a child of this box.
                content.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val scope = p1 as ColumnScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            // When the mask-6 bits of intVal say nothing about the scope, the composer is asked
            // whether scope changed, and 4 or 2 is ORed in. For example, intVal = 16 with an
            // unchanged scope becomes 18, which can skip, since skipping needs flags & 0x13 == 18.
            val flags = if ((intVal and 6) == 0) intVal or if (composer.changed(scope)) 4 else 2 else intVal
            if ((flags and 0x13) != 18 || !(composer.isSkipping())) {
                // Only the scope-related bits (mask 0b1110) are forwarded with the scope, so
                // content does not inherit this call's other flag bits.
                content.invoke(scope, composer, flags and 0b1110)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            val scope = p1 as ColumnScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                val modifier = EmptyModifier.INSTANCE
                // Kind 10's box differs from kind 8's only in how propagated is built: here from
                // EmptyModifier and a fixed tag string.
                val propagated = androidx.compose.ui.platform.a_2.a(modifier, "BottomSheetContentTestTag")
                val policy = BoxLayout.measurePolicy(Alignments.topStart, false)
                val hash = composer.compoundKeyHash
                val scopeVal = composer.currentLocalMap()
                val modifierVal = Modifiers.materialize(composer, propagated)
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
                content.invoke(composer, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = p1 as BoxWithConstraintsScope; val composer = p2 as Composer; val intVal = (p3 as Number).toInt()
            if ((intVal and 0x11) != 16 || !composer.isSkipping()) {
                content.invoke(composer, 0b110)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
