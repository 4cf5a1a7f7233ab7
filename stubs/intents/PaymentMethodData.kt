// Stands in for Stripe's PaymentMethod: id and type.
package intents

import model.ApiModel

class PaymentMethodData(val id: String, val type: String?) : ApiModel
