package app.bankaccount

import app.text.TextResource
import kotlinx.coroutines.flow.MutableStateFlow

/** The bank account screen: its account, errors, flags, and the mandate text shown. */
data class BankAccountState(
    val account: Any?,
    val error: Throwable?,
    val isProcessing: Boolean,
    val intent: Any?,
    val isSaved: Boolean,
    val message: String?,
    val mandateText: TextResource?,
) {
    companion object {
        /** A copy of [state] keeping each field before the mandate text whose bit (0 account … 5 message) is set in [mask]. */
        @JvmStatic
        fun copyWith(state: BankAccountState, error: Throwable?, isProcessing: Boolean, intent: Any?, isSaved: Boolean, message: String?, mandateText: TextResource?, mask: Int): BankAccountState {
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return BankAccountState(
                state.account,
                if (kept(1)) state.error else error,
                if (kept(2)) state.isProcessing else isProcessing,
                if (kept(3)) state.intent else intent,
                if (kept(4)) state.isSaved else isSaved,
                if (kept(5)) state.message else message,
                mandateText,
            )
        }
    }
}

class BankAccountStateHolder(initial: BankAccountState) {
    val state = MutableStateFlow(initial)
}

class BankAccountController(val stateHolder: BankAccountStateHolder)
