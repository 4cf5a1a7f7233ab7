// Stand-in for Compose's LayoutNode under its plain name (a plain holder): its layout delegate,
// node chain's outer coordinator and children.
package app.node

import app.collection.ObjectVector
import app.collection.VectorList

class LayoutTreeNode {
    class Chain {
        var outerCoordinator = NodeCoordinator()
    }

    val layoutDelegate = NodeLayoutDelegate(this)
    val nodeChain = Chain()
    val children = ObjectVector(arrayOfNulls<LayoutTreeNode>(16))

    fun childrenVector(): ObjectVector = children

    fun childrenList(): VectorList = VectorList(children)
}
