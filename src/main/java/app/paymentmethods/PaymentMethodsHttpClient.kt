/*
 * Wraps PaymentsBackend calls in Results on the IO dispatcher. list() also turns the backend's
 * entries into the sealed PaymentMethodParcel types.
 */
package app.paymentmethods

import app.parcel.DefaultPaymentRequest
import app.parcel.PaymentMethodParcel
import backend.PaymentsBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls the payments backend off the main thread; each call's exception becomes a failed Result.
 */
class PaymentMethodsHttpClient(private val backend: PaymentsBackend) {

    /**
     * The type text picks the subclass: "card" gives Card, "us_bank_account" gives Bank, and any
     * other text, including "sepa_debit", gives Other.
     */
    suspend fun list(): Result<List<PaymentMethodParcel>> = call {
        backend.list().map {
            when (it.type) {
                "us_bank_account" -> PaymentMethodParcel.Bank(it.id, it.isDefault)
                "card" -> PaymentMethodParcel.Card(it.id, it.isDefault)
                else -> PaymentMethodParcel.Other(it.id, it.isDefault)
            }
        }
    }

    suspend fun updatePaymentMethod(request: DefaultPaymentRequest, accountId: String?): Result<Unit> =
        call { backend.setDefault(request.paymentMethodId, request.isDefault) }

    suspend fun delete(id: String): Result<Unit> = call { backend.detach(id) }

    suspend fun createLinkAccountSession(): Result<PaymentsBackend.LinkAccountSession> =
        call { backend.createLinkAccountSession() }

    /**
     * The block is not suspending, so the backend call blocks an IO thread while the caller
     * resumes on its own dispatcher.
     */
    private suspend fun <T> call(block: () -> T): Result<T> = withContext(Dispatchers.IO) { runCatching(block) }
}
