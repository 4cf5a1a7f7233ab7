// Stands in for an R8-renamed payments SDK PrimaryButton.State.StartProcessing (not served).
package Ld

class u1_2 private constructor() : w1_2 { companion object { @JvmField val a = u1_2() } }
