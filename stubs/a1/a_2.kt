// Stand-in for Compose's ComposeDragShadowBuilder (R8-renamed; the drawing is a renderer's, so
// plain): the shadow takes the given size, touched at its centre.
package a1

import android.graphics.Point
import android.view.View

/**
 * No onDrawShadow is overridden, so the decoration is never called, and the platform builder with
 * no view draws nothing; Compose's builder draws the decoration onto the shadow canvas.
 */
class a_2(@JvmField val density: R1.c_2, @JvmField val size: Long, @JvmField val decoration: (Any?) -> Any?) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        val width = Float.fromBits((size ushr 32).toInt()).toInt()
        val height = Float.fromBits(size.toInt()).toInt()
        outShadowSize.set(width, height)
        outShadowTouchPoint.set(width / 2, height / 2)
    }
}
