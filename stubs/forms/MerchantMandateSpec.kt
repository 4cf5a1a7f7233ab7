// Stand-in for the payments SDK's merchant mandate spec (not served): a text with two names.
package forms

class MerchantMandateSpec(@JvmField val config: Config) : FormItemSpec() {
    class Config(@JvmField val apiPath: String, @JvmField val resId: Int) {
        fun transform(first: String, second: String): Any? = MandateTextElement(apiPath, textres.FormattedText(arrayOf(first, second), resId))
    }
}
