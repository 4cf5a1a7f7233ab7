// Stand-in for androidx.compose.foundation.layout.RowScope under this name: the real one.
package app.layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
