// Stand-in for Compose's FocusTargetNode (R8-renamed): I0() is its focus state (a = focused);
// focus is taken only while attached.
package c1

open class u_2 : X0.n_2() {
    class FocusState(@JvmField val a: Boolean)

    @JvmField var focused = false

    fun I0(): FocusState = FocusState(focused)

    fun requestFocus(): Boolean {
        if (R) focused = true
        return R
    }
}
