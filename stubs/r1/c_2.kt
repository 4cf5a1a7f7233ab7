// Stand-in for a payments SDK composable (not served), whose body is not here: j shows what it is
// given, app.sdk.SdkContent.
package r1

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object c_2 {
    @JvmStatic
    fun j(modifier: Modifier, flag: Boolean, action: Function0<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "r1.c_2.j", modifier, flag, action)
}
