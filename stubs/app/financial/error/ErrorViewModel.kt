// Stand-in for the payments SDK's Financial Connections ErrorViewModel (not served): the error pane's state.
package app.financial.error

import androidx.lifecycle.ViewModel
import app.financial.Async
import app.financial.Fail
import app.financial.Loading
import app.financial.SheetViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ErrorViewModel(payload: Async<*>) : ViewModel() {
    class State(val payload: Async<*>)

    val stateFlow: StateFlow<State> = MutableStateFlow(State(payload))
}

/** The error pane's view model, failed with the component's error once there is one. */
fun SheetViewModel.Component.errorViewModel(): ErrorViewModel = ErrorViewModel(error?.let { Fail<Unit>(it) } ?: Loading<Unit>())
