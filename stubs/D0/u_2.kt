// Stand-in for the credentials library's get-credential callback (R8-renamed): c = onError.
package D0

fun interface u_2 {
    fun c(error: Exception)
}
