// Stand-in for the payments SDK's merchant text spec (not served).
package forms

class MerchantTextSpec(@JvmField val apiPath: String) : FormItemSpec()
