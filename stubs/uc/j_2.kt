// Stands in for an R8-renamed payments SDK view model (not served): N is its state.
package uc

class j_2(initial: l) { @JvmField val N = kotlinx.coroutines.flow.MutableStateFlow(initial) }
