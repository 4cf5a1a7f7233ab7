// Stands in for the R8-renamed androidx.compose.foundation interaction PressInteraction.Press.
package u0

class l : i_2
