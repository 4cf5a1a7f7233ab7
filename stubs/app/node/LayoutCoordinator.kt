// Stand-in for Compose's lookahead delegate of a coordinator (renamed): its measure result places
// the children.
package app.node

class LayoutCoordinator(private val result: MeasureResult) {
    fun interface MeasureResult {
        fun placeChildren()
    }

    fun measureResult(): MeasureResult = result
}
