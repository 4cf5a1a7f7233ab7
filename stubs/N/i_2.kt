// Stand-in for a payments SDK composable (not served), whose body is not here: L shows what it is
// given, app.sdk.SdkContent.
package N

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object i_2 {
    @JvmStatic
    fun L(first: String, second: String, third: String, fourth: String, modifier: Modifier, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "N.i_2.L", first, second, third, fourth, modifier)
}
