package app.camera.result

import autocomplete.AutocompleteCallback
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import kotlinx.coroutines.CoroutineScope

class AutocompleteSuspendLambda(
    private val activity: AutocompleteActivity,
    private val params: ScreenState,
    private val callback: AutocompleteCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // h0 must hold an AutocompleteViewModel. Its updates are forwarded to
        // AutocompleteCollectAction along with the activity, params and callback.
        val viewModel = activity.h0.value as AutocompleteViewModel

        viewModel.updates.collect(AutocompleteCollectAction(activity, null, params, callback))
    }
}
