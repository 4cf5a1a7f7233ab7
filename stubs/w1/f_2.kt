// Stand-in for Compose's DelegatableNode helpers (R8-renamed): b pushes a node's layout children,
// f pops the last entry (null when empty), i reads a composition local, n asks for a remeasure.
package w1

object f_2 {
    @JvmStatic
    fun b(stack: N0.e_2, node: X0.n_2) {
        node.children.forEach { stack.b(it) }
    }

    @JvmStatic
    fun f(stack: N0.e_2?): X0.n_2? = if (stack == null || stack.c == 0) null else stack.o(stack.c - 1) as X0.n_2

    @JvmStatic
    fun i(node: X0.n_2, local: Any?): Any? = node.locals[local]

    @JvmStatic
    fun n(node: X0.n_2) {
        node.remeasure = true
    }
}
