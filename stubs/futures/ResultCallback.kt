// Stands in for Guava/CameraX's FutureCallback.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(thr: Throwable)
}
