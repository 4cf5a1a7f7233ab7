/*
 * Pairs a field's text with a completeness flag; value returns the text unchanged.
 */
package formvalues

/** A field's text and whether it is complete. */
data class FormValue(val text: String?, val isComplete: Boolean) {
    val value: String? get() = text
}
