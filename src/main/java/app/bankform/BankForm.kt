package app.bankform

import app.text.TextResource

/** The mandate text changed, and whether it is shown. */
data class MandateTextUpdated(val mandateText: TextResource?, val isShown: Boolean)

/** Takes the bank form's events. */
fun interface BankFormEvents {
    fun onEvent(event: Any)
}
