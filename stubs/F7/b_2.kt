// Stand-in for the payments SDK's ApiResultCallback (R8-renamed): v = onSuccess, J = onError.
package F7

interface b_2 {
    fun v(result: Qa.i_2)

    fun J(error: Na.i_2)
}
