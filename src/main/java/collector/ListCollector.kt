/*
 * Declares a single-method callback, so a lambda can stand for it.
 */
package collector

/**
 * Receives the items collected so far, oldest first, after each new one.
 */
fun interface ListCollector {
    fun onList(items: List<Any?>)
}
