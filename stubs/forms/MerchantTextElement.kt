// Stand-in for the payments SDK's merchant text element (not served).
package forms

class MerchantTextElement(@JvmField val apiPath: String, @JvmField val merchantName: String)
