// Stand-in for Retrofit's Callback (R8-renamed): t = onResponse, u = onFailure.
package oh

interface f_2 {
    fun t(call: d_2, response: O_2)

    fun u(call: d_2, error: Throwable)
}
