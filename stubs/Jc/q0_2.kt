// Stands in for a Stripe linked-account payment source: account id, token and holder name.
package Jc

class q0_2(elementId: String?, val a: Any?, token: String?, val holder: Any?) : s0_2(elementId, token)
