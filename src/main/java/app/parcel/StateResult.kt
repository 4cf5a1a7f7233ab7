package app.parcel

import app.callbacks.StateCallback
import app.mode.ModeSetting

/** The state built for a payment mode: the mode, whether the session is live, and its callback. */
data class StateResult(val mode: ModeSetting, val isLive: Boolean, val callback: StateCallback)
