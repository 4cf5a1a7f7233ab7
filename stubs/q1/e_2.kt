// Stand-in for Compose's pointer input Node (R8-renamed; a plain holder): its modifier node (d),
// its pointer ids (e, a = count), its children (a NodeParent: the program's MultiHolder), event
// dispatch (N), clearing detached children (Z) and cancel (c0).
package q1

open class e_2(@JvmField val d: X0.n_2) {
    class PointerIds {
        @JvmField var a = 0
    }

    @JvmField val e = PointerIds()
    @JvmField var cancelled = false
    @JvmField val children = app.bridge.MultiHolder(1)

    /** dispatchMainEventPass: true when the node handles the change (it holds pointers). */
    open fun N(changes: n0.m, coordinates: u1.r_2, event: D9.d_2?, isInBounds: Boolean): Boolean = e.a != 0

    /** removeDetachedPointerInputNodes, over its own children. */
    fun Z() = children.endAnimations()

    /** dispatchCancel */
    fun c0() {
        cancelled = true
    }
}
