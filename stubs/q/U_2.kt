// Stand-in for Guava's FutureCallback (R8-renamed): onSuccess, and m = onFailure.
package q

interface U_2 {
    fun onSuccess(result: Any?)

    fun m(error: Throwable)
}
