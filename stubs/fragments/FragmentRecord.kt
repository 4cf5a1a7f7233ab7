// Stands in for a fragment record as the callback prints it.
package fragments

data class FragmentRecord(val tag: String)
