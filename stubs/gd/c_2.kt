// Stands in for bank-account payment details with a holder.
package gd

class c_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Holder?) : d_2()
