/*
 * Holds the bank form's state and its mandate screen, with a mask-driven copy and a view model
 * that hands mandate text building to an injected function.
 */
package app.dispatch

import app.text.TextResource

/** The mandate screen shown for a collected account. */
data class MandateScreen(
    val resultIdentifier: String?,
    val bankName: String?,
    val last4: String?,
    val intentId: String?,
    val primaryButtonText: String?,
    val mandateText: TextResource?,
    val usesMicrodeposits: Boolean,
    val isConfirmed: Boolean,
)

/** The bank form: its payload, error, config, whether it is processing, the intent and the mandate screen. */
data class BankFormState(val payload: Any?, val error: Throwable?, val config: Any?, val isProcessing: Boolean, val intentId: String?, val screen: MandateScreen?) {
    companion object {
        /** A copy of [state] keeping each field whose bit (0 payload … 5 screen) is set in [mask]. */
        @JvmStatic
        fun copyWith(state: BankFormState, isProcessing: Boolean, screen: MandateScreen?, mask: Int): BankFormState {
            // Bit n of mask keeps field n from state: mask 41 (binary 101001) keeps payload,
            // isProcessing and screen and nulls error, config and intentId, while an unset bit 3
            // or 5 takes the argument instead.
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return BankFormState(
                if (kept(0)) state.payload else null,
                if (kept(1)) state.error else null,
                if (kept(2)) state.config else null,
                if (kept(3)) state.isProcessing else isProcessing,
                if (kept(4)) state.intentId else null,
                if (kept(5)) state.screen else screen,
            )
        }
    }
}

/** Builds the mandate text for microdeposit use and the checkbox. */
class BankFormViewModel(private val mandateText: (Boolean, Boolean) -> TextResource?) {
    /**
     * The result is exactly what the injected function returns, null included.
     */
    fun buildMandateText(usesMicrodeposits: Boolean, isChecked: Boolean): TextResource? = mandateText(usesMicrodeposits, isChecked)
}
