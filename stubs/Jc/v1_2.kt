// Stands in for a Stripe payment callback URL.
package Jc

class v1_2(val url: String)
