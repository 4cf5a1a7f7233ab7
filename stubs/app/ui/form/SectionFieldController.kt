// Stand-in for the payments SDK's SectionFieldController (not served): its field's label.
package app.ui.form

import kotlinx.coroutines.flow.StateFlow

class SectionFieldController(val fieldController: FieldController) {
    class FieldController(private val label: StateFlow<FieldLabel?>) {
        fun label(): StateFlow<FieldLabel?> = label
    }
}
