// Stand-in for Compose's BringIntoViewResponderNode (renamed): its scroll node; localBoundsOf gives
// the child's rect (the provider's) in this node's space.
package app.relocation

import app.geometry.RectBounds
import app.node.NodeCoordinator
import app.scroll.ScrollIntoViewNode

class RelocationNode(val scrollNode: ScrollIntoViewNode) {
    companion object {
        @JvmStatic
        fun localBoundsOf(parent: RelocationNode, coordinates: NodeCoordinator, boundsProvider: () -> Any?): RectBounds? =
            (boundsProvider() as RectBounds?)?.translate(coordinates.position)
    }
}
