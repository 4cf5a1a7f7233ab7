// Stands in for an R8-renamed payments SDK view model (not served): d is its state.
package Hd

class C_2(initial: q_2) { @JvmField val d = kotlinx.coroutines.flow.MutableStateFlow(initial) }
