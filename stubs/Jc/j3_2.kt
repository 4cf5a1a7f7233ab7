// Stands in for a parsed Stripe setup-intent client secret: the intent id (b).
package Jc

class j3_2(secret: String?) {
    @JvmField
    val b: String = K1_2.parse(secret).also { require(it.startsWith("seti_")) { "Invalid setup intent client secret: $secret" } }
}
