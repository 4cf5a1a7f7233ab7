/*
 * Links a host to its session's mode marker, and pairs the listed methods with the current
 * selection.
 */
package screen

import model.SummaryParcel
import modes.Mode
import selection.SelectionEvent

class Session(val marker: Mode)

class ScreenHost(val session: Session)

/** The methods listed and the selection. */
data class SelectionState(val items: List<SummaryParcel>, val selection: SelectionEvent)
