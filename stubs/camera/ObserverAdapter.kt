// Stands in for CameraX's LiveDataObservable observer adapter: values go to the observer on the executor while it is active.
package camera

import app.tasks.MultiTaskRunnable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ObserverAdapter(private val executor: Executor, @JvmField val observer: Observer) : androidx.lifecycle.Observer<Any?> {
    @JvmField
    val active = AtomicBoolean(true)

    fun interface Observer {
        fun onValue(value: CameraState?)
    }

    override fun onChanged(value: Any?) = executor.execute(MultiTaskRunnable(10, this, value))
}
