/*
 * Runs the loader afresh on each load; nothing is cached.
 */
package loader

class DataLoader(private val loader: () -> Any?) {
    fun load(): Any? = loader()
}
