// Stand-in for an R8-merged class of the payments SDK (not served): an open composition-local value
// (payment.ui.DefaultLocal is its one instance) and composables whose bodies are not here, each
// showing what it is given, app.sdk.SdkContent.
package r0

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

open class y_2 {
    companion object {
        @JvmStatic
        fun d(value: se.v0_2, item: se.i1_2, style: yc.c_2, composer: L0.p_2, changed: Int) =
            SdkContent.show(composer, "r0.y_2.d", value, item, style)

        @JvmStatic
        fun e(first: se.i1_2, value: se.v0_2, second: se.i1_2, style: yc.c_2, action: Function0<*>, composer: L0.p_2, changed: Int) =
            SdkContent.show(composer, "r0.y_2.e", first, value, second, style, action)

        @JvmStatic
        fun g(state: te.q_2, value: te.f_2, modifier: Modifier, action: Function0<*>, content: T0.b_2, composer: L0.p_2, changed: Int) =
            SdkContent.show(composer, "r0.y_2.g", state, value, modifier, action, content)
    }
}
