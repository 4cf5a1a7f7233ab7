/*
 * Returns the same Lazy every time without forcing its value.
 */
package inject

/** Hands on a lazily made instance. */
class InstanceProvider(private val instance: Lazy<Any?>) {
    fun get(): Lazy<Any?> = instance
}
