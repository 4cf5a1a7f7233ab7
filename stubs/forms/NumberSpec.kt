// Stand-in for the payments SDK's number field spec (not served).
package forms

class NumberSpec(@JvmField val apiPath: String) : FormItemSpec()
