// Stand-in for RecyclerView under its real name (not served; its members are renamed here): the
// item animator (t0), the recycler (c; l = unscrapView), h = addAnimatingView and V =
// postAnimationRunner.
package androidx.recyclerview.widget

import android.content.Context
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    class Recycler {
        @JvmField val scrap = ArrayList<x4.S_2>()

        fun l(holder: x4.S_2) {
            scrap.remove(holder)
        }
    }

    @JvmField var t0: Any? = null
    @JvmField val c = Recycler()
    @JvmField val animating = ArrayList<x4.S_2>()
    @JvmField var animationsPosted = false

    fun h(holder: x4.S_2) {
        if (holder.a.parent == null) animating += holder
    }

    fun V() {
        // RecyclerView posts its animation runner when attached; this stub only sets a flag.
        animationsPosted = true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
