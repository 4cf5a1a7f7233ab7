// Stands in for Stripe's coroutine context module: the work context it is given, or IO.
package dispatch

import kotlin.coroutines.CoroutineContext

class DispatchModule {
    fun workContext(given: Any?): CoroutineContext = given as CoroutineContext? ?: kotlinx.coroutines.Dispatchers.IO
}
