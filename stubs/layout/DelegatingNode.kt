// Stands in for Compose's DelegatingNode: a node with a chain of delegates.
package layout

import modifier.ModifierNode

open class DelegatingNode(kinds: Int) : ModifierNode(kinds) {
    var delegate: ModifierNode? = null
}
