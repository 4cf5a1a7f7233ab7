// Stand-in for the payments SDK's form element content composable (not served): a plain box.
package app.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

@Composable
fun ElementContent(element: FormElement, enabled: Boolean, controller: SectionFieldController) {
    Box {}
}
