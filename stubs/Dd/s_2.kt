// Stands in for an R8-merged callback of the payments SDK (not served): holds its owner and kind.
package Dd

class s_2(@JvmField val owner: Any?, @JvmField val kind: Int)
