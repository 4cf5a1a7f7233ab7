// Stands in for Google Wallet's WalletOptions.Builder (play-services-wallet, not served): h sets the environment.
package M6

class v_2(@JvmField var environment: Int) {
    fun h(environment: Int): v_2 {
        this.environment = environment
        return this
    }
}
