// Stand-in for the R8-renamed androidx.lifecycle.SavedStateHandle: its values by key; b is get.
package androidx.lifecycle

class i0_2(private val values: Map<String, Any?> = emptyMap()) {
    fun b(key: String): Any? = values[key]
}
