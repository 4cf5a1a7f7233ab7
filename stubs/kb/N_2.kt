// Stands in for an R8-renamed payments SDK result (not served): a is the approved data.
package kb

class N_2(@JvmField val a: Data) : O_2 {
    /** a is its key; e accounts, c token, d email, b and f other details. */
    class Data(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?)
}
