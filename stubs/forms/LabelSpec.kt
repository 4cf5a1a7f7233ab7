// Stand-in for the payments SDK's label spec (not served).
package forms

class LabelSpec(@JvmField val apiPath: String) : FormItemSpec()
