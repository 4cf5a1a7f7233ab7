// Stands in for an R8-renamed payments SDK new-method selection (not served): b holds its create params.
package Ad

class A_2(billing: Any?, @JvmField val b: Params) : C_2(billing) {
    /** Create params: e is the payment method type. */
    class Params(@JvmField val e: Jc.k2_2)
}
