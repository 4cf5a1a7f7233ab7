// Stands in for Guava/CameraX's FutureCallback; onFailure hands on to onError, the name some callers override.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onError(error: Throwable?) {}

    fun onFailure(thr: Throwable) = onError(thr)
}
