// Stands in for Stripe's FinancialConnectionsSession: its bank-account token, if any.
package Pb

class Y0_2(val id: String, private val token: Any?) : java.io.Serializable {
    fun i(): Any? = token
}
