// Stand-in for androidx.compose.ui.unit.LayoutDirection under this name: the real one.
package app.unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
