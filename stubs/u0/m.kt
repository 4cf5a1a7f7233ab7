// Stands in for the R8-renamed androidx.compose.foundation interaction PressInteraction.Release: a is the l it ends.
package u0

class m(@JvmField val a: l) : i_2
