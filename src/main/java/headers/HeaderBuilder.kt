/*
 * Builds a flat alternating list; values are trimmed, names are kept as given, and add chains.
 */
package headers

/** Header names and values, alternating, in the order they were added. */
class HeaderBuilder {
    @JvmField
    val entries = ArrayList<String>()

    fun add(name: String, value: String): HeaderBuilder = apply {
        entries.add(name)
        entries.add(value.trim())
    }
}
