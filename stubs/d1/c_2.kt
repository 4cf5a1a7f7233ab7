// Stands in for Compose's Offset (R8-renamed): a packs x's and y's float bits.
package d1

class c_2(@JvmField val a: Long)
