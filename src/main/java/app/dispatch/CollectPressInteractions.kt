/*
 * Suspends collecting every interaction from interactionSource, passing each to a
 * PressInteractionCollector that shares one list and isPressed.
 */
package app.dispatch

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

suspend fun collectPressInteractions(
    isPressed: MutableState<Boolean>,
    interactionSource: InteractionSource,
) {
    // A new list is created for each call, so no state carries over between calls.
    val pressInteractions = ArrayList<Any?>()
    interactionSource.interactions.collect(PressInteractionCollector(0, pressInteractions, isPressed))
}
