// Stands in for a Stripe payment method result.
package Jc

data class m1_2(val id: String)
