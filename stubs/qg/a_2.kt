// Stand-in for a payments SDK composable (not served), whose body is not here: k shows what it is
// given, app.sdk.SdkContent.
package qg

import app.sdk.SdkContent

object a_2 {
    @JvmStatic
    fun k(value: Bc.e0_2, c1: Function1<Any?, Any?>, c2: Function1<Any?, Any?>, a1: Function0<*>, a2: Function0<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "qg.a_2.k", value, c1, c2, a1, a2)
}
