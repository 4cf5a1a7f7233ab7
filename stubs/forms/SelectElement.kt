// Stand-in for the payments SDK's SimpleDropdownElement (not served).
package forms

class SelectElement(@JvmField val apiPath: String, @JvmField val controller: fields.DropdownController)
