// Stand-in for Compose's LookaheadPassDelegate (renamed): place orders, usage by parent, alignment
// lines and whether it is placed.
package app.node

class PassDelegate(val layoutDelegate: NodeLayoutDelegate, private val inner: NodeCoordinator) {
    class AlignmentLines {
        var usedDuringParentLayout = false
        var previousUsedDuringParentLayout = false
    }

    var previousPlaceOrder = Int.MAX_VALUE
    var placeOrder = Int.MAX_VALUE
    var usageByParent = 0
    val alignmentLines = AlignmentLines()
    var placed = true

    fun innerCoordinator(): NodeCoordinator = inner

    fun markNotPlaced() {
        placed = false
    }
}
