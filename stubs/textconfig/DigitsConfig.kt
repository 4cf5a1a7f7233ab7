// Stand-in for the payments SDK's digits-only text field config (not served): the digit count.
package textconfig

class DigitsConfig(@JvmField val length: Int)
