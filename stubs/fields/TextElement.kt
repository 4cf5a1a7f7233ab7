// Stand-in for the payments SDK's SimpleTextElement (not served).
package fields

class TextElement(@JvmField val apiPath: String, @JvmField val controller: TextController)
