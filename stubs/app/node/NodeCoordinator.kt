// Stand-in for Compose's NodeCoordinator (renamed; a plain holder): its position (a packed Offset),
// lookahead delegate, and drawing of its content onto a canvas.
package app.node

import app.graphics.DrawCanvas
import app.layer.GraphicsLayerHandle

open class NodeCoordinator {
    class Lookahead {
        var placingForAlignment = false
    }

    var position = 0L
    var lookaheadDelegate: Lookahead? = null

    fun lookahead(): Lookahead? = lookaheadDelegate

    open fun drawContent(canvas: DrawCanvas, layer: GraphicsLayerHandle?) = canvas.drawLayer(layer)
}
