// Stand-in for androidx.compose.foundation.layout.ColumnScope under this name: the real one.
package app.layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
