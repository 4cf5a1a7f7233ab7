// Stands in for Stripe's Financial Connections repository: the session for a client secret.
package Wb

fun interface O_2 {
    suspend fun b(clientSecret: String?): Any?
}
