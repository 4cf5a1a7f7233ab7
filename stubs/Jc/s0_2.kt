// Stands in for a Stripe payment source.
package Jc

open class s0_2(val elementId: String?, val token: String?)
