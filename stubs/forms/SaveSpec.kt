// Stand-in for the payments SDK's SaveForFutureUseSpec (not served).
package forms

import fields.CheckboxController
import fields.CheckboxElement

class SaveSpec : FormItemSpec() {
    companion object {
        @JvmStatic
        fun createElement() = CheckboxElement("save_for_future_use", CheckboxController(null, false))
    }
}
