package app.dispatch

import androidx.compose.ui.layout.Placeable

/**
 * Placement block for a row of three items side by side, each centered vertically in the row, with an optional
 * item placed after the first one at the row's bottom edge.
 */
internal class PlaceThreeItemRowLayout(
    private val firstPlaceable: Placeable,
    private val rowHeight: Int,
    private val secondPlaceable: Placeable,
    private val thirdPlaceable: Placeable,
    private val optionalPlaceable: Placeable?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeable: Placeable.PlacementScope) {
        with(placeable) {
            // placeRelative mirrors x in right-to-left layouts, which reverses the item order
            // there.
            firstPlaceable.apply {
                // y = (rowHeight - height) / 2 with integer division, e.g. 100 and 40 give 30. A
                // child taller than rowHeight gets a negative y.
                placeRelative(0, (rowHeight - height) / 2)
            }

            secondPlaceable.apply {
                placeRelative(
                    firstPlaceable.width,
                    (rowHeight - height) / 2,
                )
            }

            thirdPlaceable.apply {
                // Items sit edge to edge, e.g. widths 50 and 30 put this one at x = 80.
                placeRelative(
                    firstPlaceable.width + secondPlaceable.width,
                    (rowHeight - height) / 2,
                )
            }

            optionalPlaceable?.apply {
                // The top edge goes at y = rowHeight, x aligned with the second item.
                placeRelative(firstPlaceable.width, rowHeight)
            }
        }
    }
}
