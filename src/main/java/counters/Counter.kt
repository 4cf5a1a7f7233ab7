/*
 * Declares a counter that can only go up.
 */
package counters

/** A count that goes up by one. */
interface Counter {
    fun increment()
}
