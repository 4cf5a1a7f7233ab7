// Stands in for the R8-renamed androidx.compose.foundation interaction FocusInteraction.Focus.
package u0

class d_2 : i_2
