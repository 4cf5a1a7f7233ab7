// Stands in for an R8-renamed payments SDK Google Pay launcher result (not served).
package dc

class q_2(@JvmField val a: Any?)
