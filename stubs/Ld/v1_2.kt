// Stands in for an R8-renamed payments SDK PrimaryButton.State.FinishProcessing (not served).
package Ld

class v1_2 private constructor() : w1_2 { companion object { @JvmField val a = v1_2() } }
