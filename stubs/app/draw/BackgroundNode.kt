// Stand-in for Compose's BackgroundNode (renamed): its shape gives the outline for a size.
package app.draw

class BackgroundNode(val shape: Shape) {
    fun interface Shape {
        fun outlineFor(size: Long, layoutDirection: Any?, density: Any?): Any?
    }
}
