// Stands in for Google Wallet's Wallet (not served): a is its API key.
package M6

object x_2 {
    @JvmField
    val a = Any()
}
