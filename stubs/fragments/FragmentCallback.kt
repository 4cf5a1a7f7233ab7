// Stands in for a prioritised fragment callback.
package fragments

interface FragmentCallback {
    fun priority(): Int
}
