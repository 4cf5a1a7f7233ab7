// Stand-in for the payments SDK's StaticTextSpec (not served).
package forms

class StaticTextSpec(@JvmField val apiPath: String, @JvmField val stringResId: Int) : FormItemSpec()
