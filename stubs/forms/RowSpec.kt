// Stand-in for the payments SDK's two-field row spec (not served).
package forms

class RowSpec(@JvmField val firstApiPath: String, @JvmField val secondApiPath: String) : FormItemSpec()
