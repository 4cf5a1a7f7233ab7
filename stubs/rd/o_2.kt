// Stands in for an R8-renamed payment option of the payments SDK (not served).
package rd

class o_2(@JvmField val id: String)
