// Stands in for Compose's LayoutNode (internal there): its layout state, modifier chain head, placement and children.
package layout

import vectors.NodeVector

class UiNode(val depth: Int) {
    class LayoutState {
        var state = 5
        var measurePending = false
        var layoutPending = false
    }

    class Chain(var head: Any?)

    val layoutDelegate = LayoutState()
    val nodes = Chain(null)
    var deactivated = false
    var placed = true
    var attached = true
    var needsPositionDispatch = false
    private val children = NodeVector(arrayOfNulls<UiNode>(16))

    fun isPlaced() = placed

    fun isAttached() = attached

    fun children(): NodeVector = children
}
