// Stand-in for the R8-renamed androidx.compose.ui.geometry.Rect: the real one.
package d1

typealias d_2 = androidx.compose.ui.geometry.Rect
