/*
 * Marker types for the payment choice, told apart by their type. Only ExternalOption and
 * SavedOption carry data, and NoneOption is a single shared object.
 */
package app.paymentselection

import app.payment.PaymentMethodRef

/** What the customer picked to pay with. */
interface SelectedOption

class WalletOption : SelectedOption

class LinkOption : SelectedOption

object NoneOption : SelectedOption

class NewCardOption : SelectedOption

class NewBankOption : SelectedOption

class ExternalOption(val type: String) : SelectedOption

/** One of the customer's saved [paymentMethod]s. */
class SavedOption(val paymentMethod: PaymentMethodRef) : SelectedOption
