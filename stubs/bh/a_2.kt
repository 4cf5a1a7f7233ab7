// Stand-in for an R8-merged class: T is androidx.compose.ui.res.stringResource, the real one; r and
// m are payments SDK composables (not served), whose bodies are not here (app.sdk.SdkContent).
package bh

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.sdk.SdkContent

object a_2 {
    @JvmStatic
    fun T(id: Int, composer: L0.p_2): String = composer.compose { stringResource(id) }

    @JvmStatic
    fun r(padding: v0.T_2, content: Function3<Any?, Any?, Any?, Any?>, modifier: Modifier, leading: T0.b_2, trailing: T0.b_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "bh.a_2.r", padding, content, modifier, leading, trailing)

    @JvmStatic
    fun m(padding: v0.T_2, content: Function3<Any?, Any?, Any?, Any?>, modifier: Modifier, state: rd.j0_2, trailing: T0.b_2, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "bh.a_2.m", padding, content, modifier, state, trailing)
}
