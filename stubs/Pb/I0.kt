// Stands in for an R8-renamed item of the payments SDK (not served).
package Pb

class I0(@JvmField val id: String)
