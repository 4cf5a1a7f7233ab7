// Stand-in for Compose's LayoutNodeDrawScope (renamed): the canvas scope's size (packed) and the
// layout direction.
package app.node

class NodeDrawScope(val canvasScope: CanvasScope, val layoutDirection: Any?) {
    class CanvasScope(private val packedSize: Long) {
        fun size(): Long = packedSize
    }
}
