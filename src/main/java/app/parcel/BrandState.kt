/*
 * Classifies a customer's field values as absent, blank or filled.
 */
package app.parcel

/** Whether the customer's values hold anything. */
enum class BrandState { Blank, Filled }

object BrandStates {
    /** Null when the customer gives no values, Blank when every value is null or blank. */
    fun stateOf(source: CustomerSource): BrandState? {
        val values = source.fieldValues().values
        return when {
            values.isEmpty() -> null
            // Blank needs every value null or whitespace: values null and " " give Blank, while
            // one value "a" among them gives Filled.
            values.all { it == null || it.toString().isBlank() } -> BrandState.Blank
            else -> BrandState.Filled
        }
    }
}
