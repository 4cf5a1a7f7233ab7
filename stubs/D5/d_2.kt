// Stand-in for React Native's Promise (R8-renamed): a = resolve.
package D5

/**
 * Only resolve is here; React Native's Promise also declares reject overloads.
 */
fun interface d_2 {
    fun a(value: Any?)
}
