// Stand-in for an R8-merged class: l is the payments React Native module's removeFragment (the
// fragment is taken off its activity); b a payments SDK composable (not served), whose body is not
// here: it shows what it is given, app.sdk.SdkContent.
package rd

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object a0_2 {
    @JvmStatic
    fun l(fragment: app.bridge.H_2, context: Any?) {
        // Ignores context and only clears added, so nothing is taken off any activity here.
        fragment.added = false
    }

    @JvmStatic
    fun b(
        modifier: Modifier, flagA: Boolean, flagB: Boolean, handler: Function1<Any?, Any?>, first: app.wiring.ActionCallback,
        second: app.wiring.ActionCallback, composer: L0.p_2, changed: Int,
    ) = SdkContent.show(composer, "rd.a0_2.b", modifier, flagA, flagB, handler, first, second)
}
