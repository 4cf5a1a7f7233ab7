package app.camera.result

import autocomplete.AutocompleteCallback
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes each view model update collected for the autocomplete activity. What the activity does
 * with an update is not in the given files, so this keeps the latest one.
 */
class AutocompleteCollectAction(
    val activity: AutocompleteActivity,
    val extra: Any?,
    val params: ScreenState,
    val callback: AutocompleteCallback
) : FlowCollector<Any?> {
    var latest: Any? = null
        private set

    override suspend fun emit(update: Any?) {
        latest = update
    }
}
