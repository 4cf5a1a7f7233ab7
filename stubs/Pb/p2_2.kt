// Stands in for an R8-renamed item of the payments SDK (not served).
package Pb

class p2_2(@JvmField val id: String)
