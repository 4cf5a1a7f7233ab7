// Stand-in for the payments SDK's PlaceholderSpec (not served).
package forms

class PlaceholderSpec(@JvmField val field: PlaceholderField) : FormItemSpec()
