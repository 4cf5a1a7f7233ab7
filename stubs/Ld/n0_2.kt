// Stands in for an R8-renamed payments SDK Link embedded state event (not served): b is the payment method metadata.
package Ld

class n0_2(@JvmField val b: Metadata) {
    /** h0 is the link state; Z?.a is the key of a blur target. */
    class Metadata(@JvmField val h0: Any?, @JvmField val Z: Key?)

    class Key(@JvmField val a: String)
}
