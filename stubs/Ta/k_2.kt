// Stands in for Stripe's ApiRequest.Options: kind, key and account.
package Ta

data class k_2(val kind: Int, val apiKey: String?, val account: String?)
