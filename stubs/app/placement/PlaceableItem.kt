// Stand-in for androidx.compose.ui.layout.Placeable under this name: the real one.
package app.placement

typealias PlaceableItem = androidx.compose.ui.layout.Placeable
