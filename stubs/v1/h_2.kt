// Stand-in for Compose's ModifierLocal (R8-renamed): a key.
package v1

class h_2(@JvmField val name: String)
