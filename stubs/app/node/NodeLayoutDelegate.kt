// Stand-in for Compose's LayoutNodeLayoutDelegate (renamed): its node, coordinates access count and
// lookahead pass delegate.
package app.node

class NodeLayoutDelegate(val layoutNode: LayoutTreeNode) {
    var coordinatesAccessCount = 0
    var passDelegate: PassDelegate? = null
}
