// Stands in for Compose's GlobalPositionAwareModifierNode.
package layout

interface PositionAwareNode {
    fun onPositioned(coordinates: Any?)
}
