/*
 * Builds a StateResult straight from a mode, a live flag and a callback, without calling the
 * mode's createState.
 */
package app.mapper

import app.callbacks.StateCallback
import app.mode.ModeSetting
import app.parcel.StateResult

object DocumentMapper {
    /** The state for [mode]; what each mode does with it is not shown here, so it keeps all three. */
    fun buildState(mode: ModeSetting, isLive: Boolean, callback: StateCallback): StateResult =
        StateResult(mode, isLive, callback)
}
