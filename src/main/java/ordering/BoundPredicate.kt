/*
 * Adapts a two-argument function into a Comparator; an answer that is not Int throws
 * ClassCastException.
 */
package ordering

/** Orders by [compare]'s answer; [kind] names the ordering. */
class BoundPredicate(private val compare: (Any?, Any?) -> Any?, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compare.invoke(a, b) as Int
}
