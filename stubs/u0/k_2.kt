// Stands in for the R8-renamed androidx.compose.foundation interaction PressInteraction.Cancel: a is the l it ends.
package u0

class k_2(@JvmField val a: l) : i_2
