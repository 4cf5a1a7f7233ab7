// Stands in for the R8-renamed androidx.compose.foundation interaction HoverInteraction.Enter.
package u0

class g_2 : i_2
