// Stand-in for the payments SDK's mandate-style text spec (not served): a resource formatted with the merchant name.
package forms

open class TextSpec(@JvmField val apiPath: String, @JvmField val resId: Int) : FormItemSpec() {
    fun transform(merchantName: String): Any? = MandateTextElement(apiPath, textres.FormattedText(arrayOf(merchantName), resId))
}
