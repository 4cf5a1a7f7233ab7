// Stand-in for the payments SDK's checkbox spec (not served).
package forms

class CheckboxSpec(@JvmField val apiPath: String) : FormItemSpec()
