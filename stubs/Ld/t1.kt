// Stands in for an R8-renamed payments SDK PrimaryButton.State.Ready (not served): a is what it carries.
package Ld

data class t1(@JvmField val a: Any?) : w1_2
