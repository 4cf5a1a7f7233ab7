// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under this name: the real one.
package app.input

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
