// Stand-in for an R8-merged foundation FlowCollector. Kind 0 is collectIsPressedAsState's: it keeps
// the presses not yet released or cancelled and sets the state to whether any is left. The other
// kinds have roles the code does not show and refuse values.
package app.dispatch

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class PressInteractionCollector(private val kind: Int, private val presses: MutableList<Any?>, private val state: MutableState<Boolean>) :
    FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (kind != 0) throw UnsupportedOperationException("PressInteractionCollector kind $kind")
        when (value) {
            is PressInteraction.Press -> presses.add(value)
            is PressInteraction.Release -> presses.remove(value.press)
            is PressInteraction.Cancel -> presses.remove(value.press)
        }
        state.value = presses.isNotEmpty()
    }
}
