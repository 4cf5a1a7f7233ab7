// Stand-in for an R8-merged class of composables: c is Compose Material's Button (not served),
// material3's Button with the given colours, elevation and shape, its content a composable lambda
// of the button's row (a null interaction source or border is material3's default); n and B are
// the payments SDK's (not served), app.sdk.SdkContent.
package pb

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.sdk.SdkContent

object D_2 {
    @JvmStatic
    fun c(
        onClick: Function0<*>, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: G0.u0_2?, shape: Shape, border: BorderStroke?, colors: G0.r0_2, contentPadding: PaddingValues,
        content: T0.b_2, composer: L0.p_2, changed: Int, default: Int,
    ) {
        composer.compose {
            Button({ onClick() }, modifier, enabled, shape, colors.real, elevation?.real, border, contentPadding, interactionSource) {
                content(this, L0.p_2(currentComposer), 0)
            }
        }
    }

    @JvmStatic
    fun n(first: Function0<*>, second: Function0<*>, state: Vb.e_2, target: Pb.i2_2, flagA: Boolean, flagB: Boolean, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "pb.D_2.n", first, second, state, target, flagA, flagB)

    @JvmStatic
    fun B(modifier: Modifier, value: Jc.Q_2, first: Function0<*>, second: Function0<*>, third: Function0<*>, composer: L0.p_2, changed: Int) =
        SdkContent.show(composer, "pb.D_2.B", modifier, value, first, second, third)
}
