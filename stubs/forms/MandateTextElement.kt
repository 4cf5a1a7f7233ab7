// Stand-in for the payments SDK's MandateTextElement (not served).
package forms

class MandateTextElement(@JvmField val apiPath: String, @JvmField val label: Any?)
