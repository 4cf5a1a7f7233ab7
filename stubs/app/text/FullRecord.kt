// Stand-in for androidx.compose.ui.text.TextStyle under this name: the real one.
package app.text

typealias FullRecord = androidx.compose.ui.text.TextStyle
