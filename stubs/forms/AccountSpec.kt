// Stand-in for the payments SDK's account number spec (not served).
package forms

class AccountSpec(@JvmField val apiPath: String) : FormItemSpec()
