// Stand-in for the payments SDK's label element (not served).
package forms

class LabelElement(@JvmField val apiPath: String)
