/*
 * A parcelable mode that builds a StateResult from a live flag and a callback, so it can be passed
 * within a Parcel.
 */
package app.mode

import android.os.Parcelable
import app.callbacks.StateCallback
import app.parcel.StateResult

/** A payment mode: it builds the state for a session that is live or not. */
interface ModeSetting : Parcelable {
    fun createState(isLive: Boolean, callback: StateCallback): StateResult
}
