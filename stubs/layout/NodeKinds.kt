// Stands in for Compose's DelegatableNode helpers: requireCoordinator and the walk stack's pop.
package layout

import modifier.ModifierNode
import vectors.NodeVector

object NodeKinds {
    @JvmStatic
    fun requireCoordinator(node: ModifierNode, kind: Int): Any =
        node.coordinator ?: throw IllegalStateException("Required coordinator for kind $kind is missing")

    @JvmStatic
    fun popOrNull(stack: NodeVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode
}
