// Stands in for Compose's Modifier.Node: its kind bits, the aggregate of the rest of the chain, the next node and its coordinator.
package modifier

open class ModifierNode(var kinds: Int) {
    var aggregateKinds = kinds
    var child: ModifierNode? = null
    var coordinator: Any? = null
}
