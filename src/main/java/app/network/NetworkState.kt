/*
 * Holds a network screen's payload and request, with a mask-driven copy.
 */
package app.network

import app.async.Async

/** A network screen's payload and its request. */
data class NetworkState(val payload: Any?, val request: Async<*>?) {
    companion object {
        /** A copy of [state] keeping each field whose bit (0 payload, 1 request) is set in [mask]; a null state throws. */
        @JvmStatic
        fun copyWith(state: NetworkState?, payload: Any?, request: Async<*>?, mask: Int): NetworkState {
            val s = state!!
            // Mask 3 keeps both fields from state; mask 1 keeps payload and takes request from the
            // argument.
            return NetworkState(if (mask and 1 != 0) s.payload else payload, if (mask and 2 != 0) s.request else request)
        }
    }
}
