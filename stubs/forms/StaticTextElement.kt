// Stand-in for the payments SDK's StaticTextElement (not served).
package forms

class StaticTextElement(@JvmField val stringResId: Int, @JvmField val apiPath: String)
