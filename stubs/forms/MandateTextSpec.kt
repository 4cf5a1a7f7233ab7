// Stand-in for the payments SDK's MandateTextSpec (not served).
package forms

class MandateTextSpec(@JvmField val apiPath: String) : FormItemSpec()
