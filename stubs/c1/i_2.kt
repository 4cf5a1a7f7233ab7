// Stand-in for Compose's FocusDirection (R8-renamed): f = Enter.
package c1

object i_2 {
    @JvmField val f = 7
}
