/*
 * Holds the linking screen's state with a mask-driven copy.
 */
package app.linking

import app.async.Async

/** Linking: its payload, the label shown, an error, the url and the request. */
data class LinkingState(val payload: Any?, val label: String?, val error: Throwable?, val url: String?, val request: Async<*>?) {
    companion object {
        /** A copy of [state] keeping each field whose bit (0 payload … 4 request) is set in [mask]. */
        @JvmStatic
        fun copyWith(state: LinkingState, label: String?, error: Throwable?, url: String?, request: Async<*>?, mask: Int): LinkingState {
            // Bit 0 is never tested, so payload always comes from state; mask 18 (binary 10010)
            // keeps label and request from state and takes error and url from the arguments.
            fun kept(bit: Int) = mask and (1 shl bit) != 0
            return LinkingState(
                state.payload,
                if (kept(1)) state.label else label,
                if (kept(2)) state.error else error,
                if (kept(3)) state.url else url,
                if (kept(4)) state.request else request,
            )
        }
    }
}
