// Stand-in for androidx.compose.ui.unit.Density under this name: the real one.
package app.unit

typealias ScreenDensity = androidx.compose.ui.unit.Density
