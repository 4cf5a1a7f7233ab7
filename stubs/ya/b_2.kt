// Stands in for CameraX's FutureCallback as R8 renamed it: m is onFailure.
package ya

interface b_2 {
    fun onSuccess(result: Any?)

    fun m(throwable: Throwable)
}
