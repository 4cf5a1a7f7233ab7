// Stand-in for a payments SDK composable (not served), whose body is not here: e shows what it is
// given, app.sdk.SdkContent.
package M

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object p_2 {
    @JvmStatic
    fun e(first: Dg.j0_2, state: Dg.l0_2, second: Dg.j0_2, value: Ce.d_2, modifier: Modifier, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "M.p_2.e", first, state, second, value, modifier)
}
