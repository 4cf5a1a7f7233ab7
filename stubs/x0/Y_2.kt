// Stand-in for an R8-renamed Compose type made from a U0.k_2 and a collection: keeps them.
package x0

class Y_2(@JvmField val source: U0.k_2, @JvmField val values: Any?)
