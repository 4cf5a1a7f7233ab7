// Stands in for a Stripe bank-account payment source: account number, routing number, token and holder name.
package Jc

class r0_2(elementId: String?, val a: Any?, val b: Any?, token: String?, val holder: Any?) : s0_2(elementId, token)
