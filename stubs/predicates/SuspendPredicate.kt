// Stands in for an R8-merged suspend predicate lambda; kind 2 holds for a hidden (false) value.
package predicates

class SuspendPredicate(val kind: Int, val target: Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        2 -> value == false
        else -> throw IllegalStateException("kind $kind")
    }
}
