// Stand-in for the payments SDK's bank dropdown spec (not served).
package forms

class BankSpec(@JvmField val apiPath: String) : FormItemSpec()
