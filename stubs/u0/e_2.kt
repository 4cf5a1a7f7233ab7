// Stands in for the R8-renamed androidx.compose.foundation interaction FocusInteraction.Unfocus: a is the d_2 it ends.
package u0

class e_2(@JvmField val a: d_2) : i_2
