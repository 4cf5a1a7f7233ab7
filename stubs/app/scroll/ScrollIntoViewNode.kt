// Stand-in for Compose's ContentInViewNode (renamed; vertical): its viewport (an IntSize packed as
// width high, height low), pending requests and focused child; a rect is in view when no scroll
// (relocationOffset, an Offset packed as float bits) is needed to show it.
package app.scroll

import app.collection.ObjectVector
import app.geometry.RectBounds

class ScrollIntoViewNode(var viewportSize: Long) {
    class Queue {
        val requests = ObjectVector(arrayOfNulls<ScrollRequest>(16))
    }

    val requestQueue = Queue()
    var trackingFocusedChild = false
    var focusedChild: RectBounds? = null

    fun focusedChildBounds(): RectBounds? = focusedChild

    fun isInViewport(bounds: RectBounds, size: Long): Boolean = relocationOffset(bounds, size) == 0L

    fun relocationOffset(rect: RectBounds, size: Long): Long {
        val height = size.toInt()
        val dy = when {
            rect.top < 0 -> rect.top
            rect.bottom > height -> minOf(rect.bottom - height, rect.top)
            else -> 0f
        }
        return dy.toRawBits().toLong() and 0xFFFFFFFFL
    }

    companion object {
        /** The scroll that shows the last pending request, else the tracked focused child. */
        @JvmStatic
        fun calculateScrollDelta(node: ScrollIntoViewNode, spec: ScrollSpec): Float {
            val requests = node.requestQueue.requests
            val bounds = if (requests.isNotEmpty()) (requests.content[requests.size - 1] as ScrollRequest).currentBounds() as RectBounds?
            else if (node.trackingFocusedChild) node.focusedChildBounds() else null
            return bounds?.let { Float.fromBits(node.relocationOffset(it, node.viewportSize).toInt()) } ?: 0f
        }
    }
}
