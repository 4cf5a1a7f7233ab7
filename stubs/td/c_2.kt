// Stands in for an R8-renamed suspend block of the payments SDK (not served): reports the event.
package td

import app.camera.result.u0_2
import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val reporter: u0_2.Reporter, @JvmField val event: a_2, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        reporter.events.add(event)
    }
}
