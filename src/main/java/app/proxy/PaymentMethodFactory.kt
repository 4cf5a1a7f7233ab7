/*
 * Compose entry points for the sign-up screen, built on FormRenderer's Parts and RecordValue. Each
 * takes a composer and change flags and composes inside composer.compose. Loading is folded into
 * the enabled flag, so fields and actions turn off while loading. The order of each list handed to
 * Parts is the order on screen: texts, then fields, then buttons.
 */
package app.proxy

import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.proxy.FormRenderer.Parts
import app.proxy.FormRenderer.RecordValue
import app.ui.form.InnerRecord

/** The sign-up screen's composables; each composes what its arguments hold. */
object PaymentMethodFactory {
    /** The title, when visible: selectable, in the error colour on error. */
    @JvmStatic
    fun createTitle(
        text: String, enabled: Boolean, visible: Boolean, weight: Float, selected: Boolean, onClick: Function0<*>, isError: Boolean,
        composer: L0.p_2, changed: Int,
    ) {
        composer.compose {
            // When not visible nothing is composed, so the title takes no space at all.
            if (visible) {
                // Color.Unspecified lets Text fall back to its style's colour when there is no
                // error.
                val color = if (isError) MaterialTheme.colorScheme.error else Color.Unspecified
                // selectable reports the selected state for accessibility and ignores clicks while
                // enabled is false.
                Text(text, Modifier.testTag("title").selectable(selected, enabled = enabled) { onClick() }, color)
            }
        }
    }

    /**
     * Shows the record's loaded value tagged "summary"; clicks reach onChange only while enabled
     * is true.
     */
    @JvmStatic
    fun createSummary(record: InnerRecord, enabled: Boolean, onChange: Function1<Any?, Any?>, modifier: X0.o_2, composer: L0.p_2, changed: Int) {
        composer.compose { RecordValue(record, enabled, onChange, modifier, "summary") }
    }

    /** The label, the three fields (the first with the focus requester) and the action; loading disables them. */
    @JvmStatic
    fun createContent(
        showTitle: Boolean, enabled: Boolean, phase: yc.InputPhase, focused: Boolean, isError: Boolean, isLoading: Boolean,
        label: String?, details: FieldStore?, nameState: se.FieldType, actions: se.WrapperParcelA, emailState: se.FieldType,
        focusRequester: c1.q_2?, onAction: Function0<*>, modifier: X0.o_2, composer: L0.p_2, changed: Int, changed1: Int,
    ) {
        composer.compose {
            // Loading overrides enabled, so enabled true with isLoading true still disables
            // everything. The actions field is listed first and is the only one given the focus
            // requester; a null label adds no text, since Parts drops nulls.
            Parts(
                modifier.testTag("content"), enabled && !isLoading, listOf(label),
                listOf(actions to focusRequester, nameState to null, emailState to null), listOf(onAction),
            )
        }
    }

    /** The title (when shown) and subtitle, the three fields, then next and (when allowed) back. */
    @JvmStatic
    fun createScreen(
        title: String?, details: FieldStore?, nameState: se.FieldType, items: se.WrapperParcelA, emailState: se.FieldType,
        phase: yc.InputPhase, isEnabled: Boolean, showTitle: Boolean, showHint: Boolean, isError: Boolean, isLoading: Boolean,
        allowBack: Boolean, subtitle: String?, onNext: Function0<*>, onBack: Function0<*>, modifier: X0.o_2, composer: L0.p_2,
        changed: Int, changed1: Int,
    ) {
        composer.compose {
            // title survives only when showTitle is true; otherwise it becomes null and Parts
            // drops it, as it drops a null subtitle. Back is added only when allowBack is true, so
            // next is always the first button.
            Parts(
                modifier.testTag("signUp"), isEnabled && !isLoading, listOf(title.takeIf { showTitle }, subtitle),
                listOf(nameState to null, items to null, emailState to null), listOfNotNull(onNext, onBack.takeIf { allowBack }),
            )
        }
    }
}
