// Stand-in for the payments SDK's account number element (not served).
package forms

class AccountElement(@JvmField val apiPath: String, @JvmField val controller: fields.TextController)
