/*
 * Stores an address capture result from within a coroutine.
 */
package capture

import address.AddressSource
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope

/** Keeps the captured [result] on [source]. */
class CaptureLambda(val source: AddressSource, val activity: AddressElementActivity, val result: CaptureResult, unused: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Never suspends and never reads the scope; the assignment is its only effect.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        source.captured = result
    }
}
