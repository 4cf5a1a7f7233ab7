// Stands in for Stripe's API result callback.
package payments

import errors.PaymentException
import model.ApiModel

interface PaymentResultListener {
    fun onResult(result: ApiModel)

    fun onError(error: PaymentException)
}
