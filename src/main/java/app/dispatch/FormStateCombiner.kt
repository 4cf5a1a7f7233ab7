/*
 * Combines four inputs into one value chosen by kind. One branch builds contact details from name,
 * email, phone and address. The other builds the saved methods state, resolving the current
 * selection to a displayed method.
 */
package app.dispatch

import app.parcel.ContactDetails
import app.parcel.ContactFields
import app.payment.DisplayableMethod
import app.paymentselection.ExternalOption
import app.paymentselection.LinkOption
import app.paymentselection.NewBankOption
import app.paymentselection.NewCardOption
import app.paymentselection.NoneOption
import app.paymentselection.SavedOption
import app.paymentselection.SelectedOption
import app.paymentselection.WalletOption
import app.savedmethods.SavedMethodsState

class FormStateCombiner(@JvmField val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (kind) {
            0 -> {
                // ContactDetails takes the address first, so its argument order differs from the
                // input order.
                val name = p1 as String
                val email = p2 as String?
                val phone = p3 as String?
                val address = p4 as ContactFields?
                ContactDetails(address, email, name, phone)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val displayablePaymentMethods = p1 as List<DisplayableMethod>
                val selection = p2 as SelectedOption?
                val isEditing = p3 as Boolean
                val isProcessing = p4 as Boolean
                // Only a saved selection maps back to one of the displayed methods.
                val selected = if (isEditing) {
                    // Editing always clears the selection, whatever option is chosen.
                    null
                } else {
                    when (selection) {
                        null, is WalletOption, is LinkOption, NoneOption,
                        is NewCardOption, is NewBankOption, is ExternalOption -> null
                        is SavedOption -> {
                            val id = selection.paymentMethod.id
                            // A saved method missing from the displayed list yields null, and when
                            // ids repeat the first match is used.
                            displayablePaymentMethods.firstOrNull { it.paymentMethod.id == id }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                SavedMethodsState(displayablePaymentMethods, selected, isEditing, isProcessing)
            }
        }
    }
}
