// Stands in for Firebase's Lazy: computes its value once, on first get.
package components

class LazyValue(initializer: () -> Any?) {
    private val value by lazy(initializer)

    fun get(): Any? = value
}
