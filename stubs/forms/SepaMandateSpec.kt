// Stand-in for the payments SDK's SepaMandateTextSpec (not served).
package forms

class SepaMandateSpec(@JvmField val config: TextSpec) : FormItemSpec()
