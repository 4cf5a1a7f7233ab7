/*
 * Test helpers that compose restart lambdas, which take a composer and a changed flag, inside a
 * ComposeHost and read back what they show. The lambdas reach Compose through the
 * app.runtime.Composer wrapper around currentComposer.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.runtime.Composer

/** Composes each restart lambda, one under another, as compiled code calls it. */
fun composeAll(vararg lambdas: Function2<Any?, Any?, Any?>) = ComposeHost { Column { for (lambda in lambdas) lambda(Composer(currentComposer), 0) } }

/** The texts that the composable with this tag shows, in order. */
fun ComposeHost.shown(tag: String) =
    node(tag).children.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

/** What a composable given these values shows: each value's text, "content" for a content lambda, nothing for a modifier. */
fun shows(vararg values: Any?) = values.filter { it !is Modifier }.map { if (it is T0.b_2) "content" else it.toString() }

/** A content lambda that shows "content". */
fun content() = T0.b_2(0, object : Function2<Any?, Any?, Any?> {
    // The changed flag is ignored; the composer must be the Composer wrapper that composeAll
    // passes, or the cast fails.
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose { Text("content") }
}, true)

/**
 * A click action that does nothing.
 */
fun action() = object : Function0<Unit> {
    override fun invoke() = Unit
}

/**
 * Returns its argument unchanged.
 */
fun handler() = object : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = value
}
