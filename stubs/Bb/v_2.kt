// Stand-in for an R8-merged lambda of the payments SDK (not served); kind 6 is the Link button's
// content in its row, whose body is not here: a text naming the theme it is given.
package Bb

import androidx.compose.material3.Text

class v_2(@JvmField val kind: Int, @JvmField val local: r0.y_2, @JvmField val theme: rd.u0_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as L0.p_2).compose { Text(theme.name) }
        return Unit
    }
}
