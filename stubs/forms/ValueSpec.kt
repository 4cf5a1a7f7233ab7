// Stand-in for the payments SDK's SimpleTextSpec (not served): a text field under its API path.
package forms

import fields.TextController
import fields.TextElement

open class ValueSpec(@JvmField val apiPath: String) : FormItemSpec() {
    open fun transform(initialValues: Map<*, *>): Any? = TextElement(apiPath, TextController(null, initialValues[apiPath] as String?, null, 4))
}
