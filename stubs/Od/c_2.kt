// Stands in for an R8-renamed payment sheet view model of the payments SDK (not served): e0 its saved-method mutator,
// T its state flow, Q the launcher of its saved-methods content.
package Od

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.atomic.AtomicBoolean

class c_2(@JvmField val e0: rd.B2_2, @JvmField val T: StateFlow<Any?>, @JvmField val Q: Launcher) {
    /** Launches on [a] once: [e] is set by the first launch; [content] is what it shows. */
    class Launcher(@JvmField val a: CoroutineScope) {
        @JvmField val e = AtomicBoolean()
        var content: Any? = null
    }
}
