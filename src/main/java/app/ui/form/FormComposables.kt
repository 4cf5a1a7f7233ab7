/*
 * Composables for the sign-up form, built on FormRenderer.Parts. previewLambda wraps a fixed-size
 * tagged Box in a T0.b_2 so it can be passed as preview content. content lays out the title, the
 * message, the three fields and an optional back button.
 */
package app.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.proxy.FormRenderer.Parts

/** The sign-up form's composables. */
object FormComposables {
    /** The preview: its body is not in the code, so a small empty box. */
    @JvmField
    val previewLambda = T0.b_2(1510394312, object : Function2<Any?, Any?, Any?> {
        // composer arrives untyped as the first argument and is cast to L0.p_2 before composing.
        override fun invoke(composer: Any?, changed: Any?): Any? {
            (composer as L0.p_2).compose { Box(Modifier.size(16.dp).testTag("preview")) }
            // Returns Unit because the Function2 contract needs a value.
            return Unit
        }
    }, false)

    /** The title and message, the three fields with their focus requesters, then back when shown; loading disables them. */
    @JvmStatic
    fun content(
        titleRes: Int?, titleState: se.FieldType, actions: se.WrapperParcelA, subtitleState: se.FieldType, phase: yc.InputPhase,
        loading: Boolean, showHelp: Boolean, showBack: Boolean, showClose: Boolean, message: String?, dismissible: Boolean,
        onBack: Function0<*>, modifier: X0.o_2, titleRequester: c1.q_2?, actionsRequester: c1.q_2?, subtitleRequester: c1.q_2?,
        composer: L0.p_2, changed: Int, changed1: Int, default: Int,
    ) {
        composer.compose {
            // Only loading decides enabled, so fields and back stay active whenever loading is
            // false. A null titleRes skips stringResource and the title; each field keeps its own
            // focus requester; back is added only when showBack is true.
            Parts(
                modifier.testTag("form"), !loading, listOf(titleRes?.let { stringResource(it) }, message),
                listOf(titleState to titleRequester, actions to actionsRequester, subtitleState to subtitleRequester),
                listOfNotNull(onBack.takeIf { showBack }),
            )
        }
    }
}
