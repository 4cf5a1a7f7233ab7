// Stand-in for the payments SDK's NameSpec (not served).
package forms

class NameSpec(@JvmField val config: ValueSpec = ValueSpec("billing_details[name]")) : FormItemSpec()
