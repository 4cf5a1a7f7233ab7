// Stand-in for an R8-merged credentials runnable: kind 4 hands the held result (an ObjectRef's) to
// the callback, kind 5 the error, kind 10 the value.
package app.tasks

import app.credentials.ResultCallback

class DispatchedRunnable(private val kind: Int, private val callback: ResultCallback, private val value: Any?) : Runnable {
    override fun run() = when (kind) {
        4 -> callback.onResult((value as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element)
        5 -> callback.onError(value)
        else -> callback.onResult(value)
    }
}
