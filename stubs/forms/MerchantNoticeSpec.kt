// Stand-in for the payments SDK's merchant notice spec (not served).
package forms

class MerchantNoticeSpec(@JvmField val config: MerchantMandateSpec.Config) : FormItemSpec()
