// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope, called companion-style: wraps
// the real scope, whose place calls do the work.
package app.placement

import androidx.compose.ui.layout.Placeable

class PlacementContext(@JvmField val real: Placeable.PlacementScope) {
    companion object {
        fun placeRelative(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) =
            with(scope.real) { item.placeRelative(x, y) }

        fun place(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) = with(scope.real) { item.place(x, y) }

        fun placeWithLayer(scope: PlacementContext, item: PlaceableItem, x: Int, y: Int) =
            with(scope.real) { item.placeWithLayer(x, y) }
    }
}
