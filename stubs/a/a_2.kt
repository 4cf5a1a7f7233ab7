// Stand-in for an R8-merged class: V is androidx.compose.ui.res.painterResource (app.resources.Painters,
// as the renamed Painter); i is a payments SDK composable (not served), whose body is not here
// (app.sdk.SdkContent); J is a payments SDK error as the text it shows.
package a

import app.resources.Painters
import app.sdk.SdkContent

object a_2 {
    @JvmStatic
    fun V(id: Int, composer: L0.p_2, changed: Int) = j1.c_2(Painters.painter(id, composer, changed))

    @JvmStatic
    fun i(text: String, handler: Function1<Any?, Any?>, flagA: Boolean, flagB: Boolean, action: Function0<*>, values: Set<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "a.a_2.i", text, handler, flagA, flagB, action, values)

    @JvmStatic
    fun J(error: Throwable): String = error.message ?: error.javaClass.simpleName
}
