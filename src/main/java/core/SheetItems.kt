/*
 * Gathers the sheet's item wrappers for each kind of selection, plus small holders for
 * preferences, product types, the form's selection flow and its event queue.
 */
package core

import android.content.Context
import event.LinkedSelection
import event.NewSelection
import event.SavedSelection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import selection.PaymentSelection

// The sheet's list items for each kind of selection.
data class SavedSelectionItem(val selection: SavedSelection)

data class NewSelectionItem(val selection: NewSelection)

data class LinkedSelectionItem(val selection: LinkedSelection)

/** Preferences kept in [context]. */
class DefaultPrefsRepository(val context: Context)

/** The product's payment method [types]. */
class ProductInfo(val types: List<String>)

/** Clears the form. */
object ResetEvent

/** Queues events for the form; [send] does not wait. */
class EventQueue {
    /**
     * Unlimited capacity means a send never waits for room.
     */
    val channel = Channel<Any?>(Channel.UNLIMITED)

    fun send(event: Any?) {
        // The trySend result is dropped, so an event sent after the channel closes is lost without
        // notice.
        channel.trySend(event)
    }
}

class FormViewModel {
    /**
     * Each view model owns its own queue.
     */
    val events = EventQueue()
}

/** The form's selection. */
class FormState(val selectionFlow: StateFlow<PaymentSelection?>)
