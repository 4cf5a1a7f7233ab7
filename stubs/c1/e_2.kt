// Stand-in for Compose's focus traversal helpers (R8-renamed): B moves focus within a focused
// target, i enters a target from a direction; both take focus on the target.
package c1

object e_2 {
    @JvmStatic
    fun B(node: u_2): Boolean = node.requestFocus()

    @JvmStatic
    fun i(node: u_2, mode: Int, direction: Int): Boolean = node.requestFocus()
}
