// Stands in for linked-account payment details.
package gd

class a_2(@JvmField val a: Any?, @JvmField val b: Holder?) : d_2()
