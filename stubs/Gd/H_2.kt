// Stands in for an R8-renamed payments SDK view model (not served): b is its state.
package Gd

class H_2(initial: D_2) { @JvmField val b = kotlinx.coroutines.flow.MutableStateFlow(initial) }
