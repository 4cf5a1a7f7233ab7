/*
 * Models how a bank account collection ends and what confirming it needs: success with the
 * server's intent, cancel, or failure with its error.
 */
package bank

import app.parcel.StripeIntentModel
import com.stripe.android.model.StripeIntent
import session.ViewModelHolder

/** The outcome of collecting a bank account. */
sealed class ConfirmationResult

/** What the server answered: the [intent] the account was attached to. */
class ConfirmationResponse(val intent: StripeIntent)

class SucceededResult(val response: ConfirmationResponse) : ConfirmationResult()

/**
 * A single shared instance, since a cancel carries no data.
 */
object CanceledResult : ConfirmationResult()

/**
 * The throwable is kept as given, with its message and cause.
 */
class FailedResult(val error: Throwable) : ConfirmationResult()

/** Launches the collection for the view model held by [holder]. */
class ResultLauncher(val holder: ViewModelHolder)

/** Confirms [intent] with what [launcher] collects. */
class ConfirmationHandler(val intent: StripeIntentModel, val launcher: ResultLauncher, val callback: Any?)
