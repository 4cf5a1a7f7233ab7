// Stand-in for Compose's Canvas (renamed; a renderer, so plain): draws a layer.
package app.graphics

fun interface DrawCanvas {
    fun drawLayer(layer: app.layer.GraphicsLayerHandle?)
}
