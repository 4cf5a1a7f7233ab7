// Stand-in for RecyclerView's ViewBoundsCheck.Callback (R8-renamed): child at (E), child start (h)
// and end (K), parent start (n) and end (z).
package x4

import android.view.View

interface b0_2 {
    fun E(index: Int): View
    fun h(view: View): Int
    fun K(view: View): Int
    fun n(): Int
    fun z(): Int
}
