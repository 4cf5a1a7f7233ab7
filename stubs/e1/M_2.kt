// Stand-in for the R8-renamed androidx.compose.ui.graphics.ShaderBrush: the real one under this
// name.
package e1

typealias M_2 = androidx.compose.ui.graphics.ShaderBrush
