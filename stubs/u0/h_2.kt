// Stands in for the R8-renamed androidx.compose.foundation interaction HoverInteraction.Exit: a is the g_2 it ends.
package u0

class h_2(@JvmField val a: g_2) : i_2
