// Stands in for Stripe's payment request parameters.
package Jc

data class p0_2(
    val token: String?, val variant: String?, val saveCard: String?, val gateway: String?,
    val callbackUrl: v1_2?, val url: String?, val lang: Int?, val merchantId: String?,
)
