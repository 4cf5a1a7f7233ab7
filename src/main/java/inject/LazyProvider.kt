/*
 * factory runs at most once, since lazy defaults to synchronized; later gets reuse its result.
 */
package inject

/** Makes its value on the first get and hands the same one on after. */
class LazyProvider(private val factory: () -> Any?) {
    private val value by lazy(factory)

    fun get(): Any? = value
}
