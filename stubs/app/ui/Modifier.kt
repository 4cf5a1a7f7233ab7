// Stand-in for androidx.compose.ui.Modifier under this name: X0.o_2.
package app.ui

typealias Modifier = X0.o_2
