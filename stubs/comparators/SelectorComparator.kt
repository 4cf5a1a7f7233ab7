// Stand-in for an R8-merged Comparator; kind 7 compares by the selector's values (compareBy).
package comparators

class SelectorComparator(private val selector: (Any?) -> Comparable<*>, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValuesBy(a, b, selector)
}
