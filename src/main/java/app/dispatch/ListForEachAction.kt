/*
 * Places every item of a captured list into the placement scope passed to invoke, each at offset
 * (0, 0). The kind only picks the call used: kinds 0, 2 and 3 use placeRelative, kinds 1 and 4 use
 * place, and any other kind uses placeWithLayer. Items are placed in list order, and each is cast
 * to PlaceableItem when reached.
 */
package app.dispatch

import app.placement.PlaceableItem
import app.placement.PlacementContext
import java.util.ArrayList

class ListForEachAction(
    @JvmField val kind: Int,
    @JvmField val items: ArrayList<Any?>
) : (Any?) -> Any? {

    override fun invoke(data: Any?): Any? = when (kind) {
        0 -> {
            val scope = data as PlacementContext
            for (item in items) {
                PlacementContext.placeRelative(scope, item as PlaceableItem, 0, 0)
            }
            Unit
        }
        1 -> {
            val scope = data as PlacementContext
            for (item in items) {
                PlacementContext.place(scope, item as PlaceableItem, 0, 0)
            }
            Unit
        }
        2 -> {
            val scope = data as PlacementContext
            for (i in items) {
                PlacementContext.placeRelative(scope, i as PlaceableItem, 0, 0)
            }
            Unit
        }
        3 -> {
            val scope = data as PlacementContext
            // The index walk stops after lastIndex; an empty list gives -1 and places nothing.
            val lastIndex = items.lastIndex
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    PlacementContext.placeRelative(scope, items[index] as PlaceableItem, 0, 0)
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            Unit
        }
        4 -> {
            val scope = data as PlacementContext
            for (i in items) {
                PlacementContext.place(scope, i as PlaceableItem, 0, 0)
            }
            Unit
        }
        else -> {
            val scope = data as PlacementContext
            for (i in items) {
                PlacementContext.placeWithLayer(scope, i as PlaceableItem, 0, 0)
            }
            Unit
        }
    }
}
