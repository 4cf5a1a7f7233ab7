// Stands in for Stripe React Native's result mappers.
package mapping

import intents.PaymentIntentData
import intents.PaymentMethodData

object ResultMappers {
    @JvmStatic
    fun createResult(key: String, value: Any?, extra: Map<String, Any?>?): Map<String, Any?> = mapOf(key to value) + (extra ?: emptyMap())

    @JvmStatic
    fun mapPaymentIntent(intent: PaymentIntentData): Map<String, Any?> = mapOf("id" to intent.id, "status" to intent.status?.name)

    @JvmStatic
    fun mapPaymentMethod(method: PaymentMethodData): Map<String, Any?> = mapOf("id" to method.id, "type" to method.type)
}
