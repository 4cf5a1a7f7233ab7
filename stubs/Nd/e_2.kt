// Stands in for an R8-merged callback of the payments SDK (not served): holds its target and kind.
package Nd

class e_2(@JvmField val target: Any?, @JvmField val kind: Int)
