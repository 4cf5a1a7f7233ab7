// Stand-in for the payments SDK's bank dropdown element (not served).
package forms

class BankElement(@JvmField val apiPath: String, @JvmField val banks: List<String>, @JvmField val initialValue: String?)
