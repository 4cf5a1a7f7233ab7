// Stand-in for an R8-merged class of the payments SDK (not served): e answers its Link colours; a
// is a composable whose body is not here, app.sdk.SdkContent.
package rc

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object e_2 {
    @JvmStatic
    fun e(composer: L0.p_2): b_2 = b_2

    @JvmStatic
    fun a(value: se.m, modifier: Modifier, action: Function0<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "rc.e_2.a", value, modifier, action)
}
