// Stand-in for an R8-merged class of the payments SDK's composables (not served), whose bodies are
// not here: each shows what it is given, app.sdk.SdkContent.
package rd

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object y_2 {
    @JvmStatic
    fun b(value: unnamed.x_2, modifier: Modifier, handler: og.c_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.b", value, modifier, handler)

    @JvmStatic
    fun c(action: og.a_2<*>, logger: u6.b_2, value: unnamed.E_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.c", action, logger, value)

    @JvmStatic
    fun d(value: unnamed.F_2, modifier: Modifier, a1: og.a_2<*>, a2: og.a_2<*>, handler: og.c_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.d", value, modifier, a1, a2, handler)

    @JvmStatic
    fun e(value: unnamed.I_2, handler: og.c_2, modifier: Modifier, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rd.y_2.e", value, handler, modifier)
}
