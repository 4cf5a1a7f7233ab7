// Stands in for an R8-renamed payments SDK mandate handler (not served): b the billing details, d whether to attach them, a keeps what it is given.
package rd

class E_2(@JvmField val b: Any?, @JvmField val d: () -> Any?) {
    var given: Pair<Any?, Boolean>? = null
    fun a(billing: Any?, sepa: Boolean) { given = billing to sepa }
}
