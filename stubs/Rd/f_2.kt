// Stands in for an R8-renamed suspend block of the Shop Pay screen (payments SDK, not served): shows the initial state.
package Rd

import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope

class f_2(@JvmField val source: Any?, @JvmField val activity: ShopPayActivity, @JvmField val initial: Any?, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.states.add(initial)
    }
}
