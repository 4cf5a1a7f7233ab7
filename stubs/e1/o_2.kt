// Stand-in for the R8-renamed androidx.compose.ui.graphics.Brush: the real one under this name.
package e1

typealias o_2 = androidx.compose.ui.graphics.Brush
