// Stand-in for a payments SDK composable that R8 moved here (not served), whose body is not here:
// m shows what it is given, app.sdk.SdkContent.
package android.support.v4.media.session

import androidx.compose.ui.Modifier
import app.sdk.SdkContent

object a_2 {
    @JvmStatic
    fun m(value: Eb.i_2, handler: Function1<Any?, Any?>, a1: Function0<*>, a2: Function0<*>, modifier: Modifier, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "android.support.v4.media.session.a_2.m", value, handler, a1, a2, modifier)
}
