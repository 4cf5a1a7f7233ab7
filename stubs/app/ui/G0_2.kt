// Stand-in for an R8-merged class: a is FlutterFire's ContextHolder's application context; d a
// payment screen's composable (not served), whose body is not here: it shows what it is given,
// app.sdk.SdkContent.
package app.ui

import android.content.Context
import app.sdk.SdkContent

object G0_2 {
    lateinit var a: Context

    @JvmStatic
    fun d(value: xb.f_2, handler: Function1<Any?, Any?>, action: Function0<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "G0_2.d", value, handler, action)
}
