/*
 * Maps an index to its item's key through selector; an index outside order throws
 * IndexOutOfBoundsException.
 */
package lambdas

/** Keys each index of [order] by [selector] ([kind] 28). */
class DispatchItems(val kind: Int, val selector: (Any?) -> Any?, val order: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(order[index])
}

/** A step of a flow: [kind], its host and state. */
data class DispatchStep(val kind: Int, val host: Any?, val state: Any?)
