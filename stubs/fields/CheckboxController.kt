// Stand-in for the payments SDK's CheckboxFieldController (not served).
package fields

class CheckboxController(@JvmField val label: Any?, @JvmField val checked: Boolean)
