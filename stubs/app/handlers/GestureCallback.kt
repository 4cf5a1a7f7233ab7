// Stand-in for an R8-merged gesture callback: kind 1 runs its action on each tap; the other kinds
// have roles the code does not show and refuse the call.
package app.handlers

import androidx.compose.ui.geometry.Offset

class GestureCallback(private val action: () -> Unit, private val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) = when (kind) {
        1 -> action()
        else -> throw UnsupportedOperationException("GestureCallback kind $kind")
    }
}
