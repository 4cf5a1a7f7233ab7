// Stands in for Compose's ArcSpline.Arc (internal there): one arc segment between two points over a time span, in a mode.
package animation

class ArcSegment(
    val mode: Int, val time1: Float, val time2: Float,
    val x1: Float, val y1: Float, val x2: Float, val y2: Float,
)
