// Stand-in for the payments React Native module's removeFragment (R8-renamed): the fragment is
// taken off its activity.
package rd

object a0_2 {
    @JvmStatic
    fun l(fragment: app.bridge3.H_2, context: Any?) {
        fragment.added = false
    }
}
