// Stand-in for an R8-renamed payments SDK event (not served): a is its kind.
package Te

data class e_2(@JvmField val a: Int)
