// Stand-in for the payments SDK's SectionElement (not served): its controller and error text.
package app.ui.form

import kotlinx.coroutines.flow.StateFlow

class FormElement(val sectionController: SectionFieldController, val errorText: StateFlow<String?>)
