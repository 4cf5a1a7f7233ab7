// Stands in for the R8-renamed androidx.compose.foundation interaction Interaction.
package u0

interface i_2
