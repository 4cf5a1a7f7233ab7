// Stand-in for RecyclerView's DefaultItemAnimator (R8-renamed; an animator, so plain): pending
// additions (i) and moves (h); l = resetAnimation, g = animateMove (queues a move unless nothing
// moves).
package x4

open class h_2 {
    @JvmField val i = ArrayList<S_2>()
    @JvmField val h = ArrayList<S_2>()

    fun l(holder: S_2) {
        holder.a.animate().cancel()
    }

    /**
     * Unlike DefaultItemAnimator, sets no translation, dispatches no finish.
     */
    fun g(holder: S_2, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (fromX == toX && fromY == toY) return false
        h += holder
        return true
    }
}
