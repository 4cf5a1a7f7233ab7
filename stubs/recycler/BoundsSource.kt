// Stands in for RecyclerView's ViewBoundsCheck.Callback: the parent's and a child's edges.
package recycler

import android.view.View

interface BoundsSource {
    fun parentStart(): Int

    fun parentEnd(): Int

    fun childAt(index: Int): View

    fun childStart(view: View): Int

    fun childEnd(view: View): Int
}
