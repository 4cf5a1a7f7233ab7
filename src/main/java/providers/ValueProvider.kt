/*
 * Supplies an untyped value whenever get is called.
 */
package providers

/** Gives a value on request. */
interface ValueProvider {
    fun get(): Any?
}
