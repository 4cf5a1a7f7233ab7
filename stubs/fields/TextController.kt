// Stand-in for the payments SDK's SimpleTextFieldController (not served): its config and starting value.
package fields

class TextController(@JvmField val config: Any?, @JvmField val initialValue: String?, val overrideContentDescription: Any?, val mask: Int)
