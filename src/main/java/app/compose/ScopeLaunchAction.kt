/*
 * Runs gesture detection in the given pointer scope, passing GestureDetectors.detect a
 * GestureCallback built from action and 1, with null and 7.
 */
package app.compose

import app.gestures.GestureDetectors
import app.handlers.GestureCallback
import app.input.PointerScope

class ScopeLaunchAction(val action: () -> Unit) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        GestureDetectors.detect(
            scope,
            null,
            GestureCallback(
                action,
                1,
            ),
            7,
        )
    }
}
