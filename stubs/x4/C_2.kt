// Stand-in for RecyclerView's LayoutManager (R8-renamed; a plain holder): its children (u(i)),
// width (n), left (E()) and right (F()) padding.
package x4

import android.view.View

class C_2(@JvmField val n: Int, private val paddingLeft: Int, private val paddingRight: Int, private val children: List<View>) {
    fun u(index: Int): View = children[index]
    fun E(): Int = paddingLeft
    fun F(): Int = paddingRight
}
