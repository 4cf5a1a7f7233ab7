/*
 * Wraps a string so toString returns the raw value rather than the data-class form "Tag(value=…)".
 */
package app.work

data class Tag(private val value: String) {

    override fun toString(): String = value
}
