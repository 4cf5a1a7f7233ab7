// Stand-in for the payments SDK's CheckboxFieldElement (not served).
package fields

class CheckboxElement(@JvmField val apiPath: String, @JvmField val controller: CheckboxController)
