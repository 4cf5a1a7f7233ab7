/*
 * Custom Compose semantics keys that the app sets on nodes, so tests can find a marked node or
 * read its custom string value.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsScope = SemanticsPropertyReceiver

/** The app's own semantics: a marker and a custom value. */
object SemanticsMarkers {
    val Marked = SemanticsPropertyKey<Unit>("Marked")
    val CustomValue = SemanticsPropertyKey<String?>("CustomValue")

    @JvmStatic
    fun mark(scope: SemanticsPropertyReceiver) {
        scope[Marked] = Unit
    }
}

/**
 * Reads and writes CustomValue through the key as a property delegate, so null is an allowed
 * value.
 */
var SemanticsPropertyReceiver.customSemanticsValue by SemanticsMarkers.CustomValue
