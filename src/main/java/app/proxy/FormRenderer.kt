/*
 * Compose entry points for the sign-up form, each called with an explicit composer and change
 * flags, composing inside composer.compose and delegating to RecordValue, Parts or
 * TextFieldFactory.Field. RecordValue turns an InnerRecord's pending Deferred into state that
 * updates once it completes. Parts lays texts, fields and action buttons in one column, and
 * PaymentMethodFactory and FormComposables build their screens on it as well.
 */
package app.proxy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import app.ui.form.InnerRecord
import r.TextFieldFactory

/** The sign-up form's composables; each composes what its arguments hold. */
object FormRenderer {
    /** Shows the preview content. */
    @JvmStatic
    fun renderPreview(content: T0.b_2, composer: L0.p_2, changed: Int) {
        // content is called with changed 0, so the caller's changed flags are not passed on to it.
        content(composer, 0)
    }

    /**
     * Shows the record's loaded value tagged "screen"; clicks reach onChange only while enabled is
     * true.
     */
    @JvmStatic
    fun renderScreen(record: InnerRecord, enabled: Boolean, onChange: Function1<Any?, Any?>, modifier: X0.o_2, composer: L0.p_2, changed: Int) {
        composer.compose { RecordValue(record, enabled, onChange, modifier, "screen") }
    }

    /** A text field for the field's text; trailing is shown at its end. */
    @JvmStatic
    fun renderForm(
        enabled: Boolean, field: se.FieldType, phase: yc.InputPhase, imeAction: Int, focusRequester: c1.q_2?, readOnly: Boolean,
        trailing: Function2<Any?, Any?, Any?>?, composer: L0.p_2, changed: Int, default: Int,
    ) {
        // The Int imeAction is mapped through TextFieldFactory.imeAction before it reaches the
        // field.
        composer.compose { TextFieldFactory.Field(field, enabled, readOnly, focusRequester, trailing, TextFieldFactory.imeAction(imeAction)) }
    }

    /** The record's value once it has loaded, tagged; a click hands the value to onChange. */
    @Composable
    fun RecordValue(record: InnerRecord, enabled: Boolean, onChange: Function1<Any?, Any?>, modifier: Modifier, tag: String) {
        // Starts at null and restarts the await when a different record is passed, so the text
        // stays empty until the Deferred completes.
        val value by produceState<Any?>(null, record) { value = record.pending.await() }
        // A null value shows as an empty string, and a click before loading ends hands null to
        // onChange.
        Text(value?.toString().orEmpty(), modifier.testTag(tag).clickable(enabled) { onChange(value) })
    }

    /** The texts, a text field for each field (with its focus requester), then a button for each action. */
    @Composable
    fun Parts(modifier: Modifier, enabled: Boolean, texts: List<String?>, fields: List<Pair<se.FieldType, c1.q_2?>>, actions: List<Function0<*>>) {
        Column(modifier) {
            // Null texts are dropped, so callers can pass an optional title or message as null.
            texts.filterNotNull().forEach { Text(it) }
            // Every field here is editable, has no trailing content and uses ImeAction.Default.
            fields.forEach { (field, requester) -> TextFieldFactory.Field(field, enabled, false, requester, null, ImeAction.Default) }
            // Each action becomes a button with empty content that runs the action on click and
            // shares the column's enabled flag.
            actions.forEach { TextButton({ it() }, enabled = enabled) {} }
        }
    }
}
