// Stand-in for the payments SDK's DropdownItemSpec (not served).
package forms

class SelectItem(@JvmField val apiValue: String?, @JvmField val displayText: String)
