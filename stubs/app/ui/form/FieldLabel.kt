// Stand-in for the payments SDK's field label resource (not served).
package app.ui.form

class FieldLabel(val id: Int, val formatArgs: Array<Any>? = null)
