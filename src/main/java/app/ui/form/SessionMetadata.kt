/*
 * A function object that holds the form section's state and composes the section's tail through
 * Parts when it is invoked as a three-argument lambda.
 */
package app.ui.form

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.proxy.FormRenderer.Parts

/**
 * The form section's remaining content (an AnimatedVisibility's, run as (scope, composer, changed)):
 * the hint field when shown, then the action.
 */
class SessionMetadata(
    @JvmField val onAction: Function0<*>, @JvmField val showTitle: Boolean, @JvmField val focused: Boolean,
    @JvmField val fieldState: se.FieldType, @JvmField val stage: yc.InputPhase, @JvmField val showHint: Boolean,
    @JvmField val fieldRequester: c1.q_2, @JvmField val enabled: Boolean, @JvmField val actions: se.WrapperParcelA,
    @JvmField val actionsRequester: c1.q_2, @JvmField val hintState: se.FieldType, @JvmField val hintRequester: c1.q_2,
    @JvmField val label: String?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * composer must be an L0.p_2 or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as L0.p_2).compose {
            // No texts are shown, since the text list is empty. With showHint false the column
            // holds only the action button; with it true the hint field comes first, with its own
            // requester.
            Parts(Modifier.testTag("session"), enabled, emptyList(), if (showHint) listOf(hintState to hintRequester) else emptyList(), listOf(onAction))
        }
        return Unit
    }
}
