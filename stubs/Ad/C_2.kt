// Stands in for an R8-renamed payments SDK payment selection (not served): g gives the billing details it is built with.
package Ad

open class C_2(@JvmField val billing: Any?) {
    /** The billing details, when [attach] holds. */
    fun g(details: Any?, attach: Boolean): Any? = if (attach) billing ?: details else null
}
