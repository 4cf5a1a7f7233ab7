// Stand-in for the payments SDK's text field composable (not served): a BasicTextField that shows
// and edits its controller's text, with the given IME action, focus requester and trailing content.
package r

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction

object TextFieldFactory {
    /** Slots 3 to 5 the code always leaves to their defaults; what they hold is not shown. */
    @JvmStatic
    fun textField(
        enabled: Boolean, field: se.FieldType, slot3: Any?, slot4: Any?, slot5: Boolean, singleLine: Boolean,
        focusRequester: c1.q_2?, trailing: Function2<Any?, Any?, Any?>?, imeAction: Int, composer: L0.p_2, changed: Int, default: Int,
    ) {
        composer.compose { Field(field, enabled, false, focusRequester, trailing, imeAction(imeAction)) }
    }

    /** The IME action whose value (its hashCode) the compiled code passes. */
    fun imeAction(value: Int): ImeAction = ImeAction.run { listOf(Default, None, Go, Search, Send, Previous, Next, Done) }
        .first { it.hashCode() == value }

    @Composable
    fun Field(field: se.FieldType, enabled: Boolean, readOnly: Boolean, focusRequester: c1.q_2?, trailing: Function2<Any?, Any?, Any?>?, imeAction: ImeAction) {
        BasicTextField(
            field.text.value, { field.text.value = it },
            focusRequester?.let { Modifier.focusRequester(it.real) } ?: Modifier,
            enabled = enabled, readOnly = readOnly, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
        ) { inner ->
            Row {
                inner()
                trailing?.invoke(L0.p_2(currentComposer), 0)
            }
        }
    }
}
