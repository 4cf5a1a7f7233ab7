// Stand-in for the payments SDK's DropdownFieldController (not served).
package fields

class DropdownController(@JvmField val config: Any, @JvmField val initialValue: String?)
