// Stand-in for a CameraX use case state (renamed; a device, so its update is the subclass's): a
// pending value, the current one and applying an update.
package camerause

import java.util.concurrent.atomic.AtomicReference

abstract class UseCaseState {
    val pendingUpdate = AtomicReference<Any?>(null)

    abstract fun currentValue(): Int

    abstract fun applyUpdate()
}
