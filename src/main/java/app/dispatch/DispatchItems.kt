/*
 * Declares the three singleton items of a row, an option value compared by id, and a suspend block
 * that calls callback with Unit when it runs in a scope.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope

/** A button of a three-button row. */
abstract class Item

object Primary : Item()

object Secondary : Item()

object Tertiary : Item()

/** A picked option. */
data class Option(val id: String)

/** Tells [callback] the option was handled. */
class OptionCallbackBlock(val callback: (Any?) -> Any?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(Unit)
    }
}
