// Stand-in for RecyclerView's LayoutParams (R8-renamed): margins and the decoration insets (b).
package x4

import android.graphics.Rect
import android.view.ViewGroup

class D_2(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val b = Rect()
}
