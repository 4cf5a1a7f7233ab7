// Stand-in for a payments SDK composable (not served), whose body is not here: b shows what it is
// given, app.sdk.SdkContent.
package Ld

import app.sdk.SdkContent

object e2_2 {
    @JvmStatic
    fun b(flagA: Boolean, flagB: Boolean, action: Function0<*>, text: String, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "Ld.e2_2.b", flagA, flagB, action, text)
}
