package app.ui

import app.sdk.SdkContent

/** A payment screen's composable; its body is not in the code, so d shows what it is given. */
object G0_2 {
    @JvmStatic
    fun d(value: xb.f_2, handler: og.c_2, action: og.a_2<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "G0_2.d", value, handler, action)
}
