// Stands in for androidx CreationExtras: values by key.
package extras

class ExtrasBundle(private val values: Map<Any?, Any?>) {
    operator fun get(key: Any?): Any? = values[key]

    companion object {
        const val APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.APPLICATION_KEY"
    }
}
