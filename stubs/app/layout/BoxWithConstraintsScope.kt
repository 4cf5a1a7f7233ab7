// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under this name: the real one.
package app.layout

typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
