// Stand-in for a payments SDK composable (not served), whose body is not here: a (flags and
// composer first) shows what it is given, app.sdk.SdkContent.
package rd

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object m {
    @JvmStatic
    fun a(changed: Int, composer: L0.p_2, first: T0.b_2, second: T0.b_2, modifier: Modifier) =
        SdkContent.show(composer, "rd.m.a", first, second, modifier)
}
