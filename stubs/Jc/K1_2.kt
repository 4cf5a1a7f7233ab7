// Stands in for a parsed Stripe payment-intent client secret: the intent id (b) before "_secret_".
package Jc

class K1_2(secret: String?) {
    @JvmField
    val b: String = parse(secret)

    companion object {
        @JvmStatic
        fun parse(secret: String?): String {
            require(secret != null && secret.contains("_secret_")) { "Invalid client secret: $secret" }
            return secret.substringBefore("_secret_")
        }
    }
}
