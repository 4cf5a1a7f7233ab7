// Stands in for Google Wallet's WalletOptions (not served): the options a builder made.
package M6

class w_2(builder: v_2) {
    @JvmField
    val environment: Int = builder.environment
}
