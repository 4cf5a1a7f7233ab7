// Stands in for bank-account payment details without a holder.
package gd

class b_2(@JvmField val a: Any?, @JvmField val b: Any?) : d_2()
