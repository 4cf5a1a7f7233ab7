// Stand-in for the credentials library's clear-credential callback (R8-renamed): c = onError.
package A3

fun interface j_2 {
    fun c(error: Exception)
}
