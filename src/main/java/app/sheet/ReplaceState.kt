/*
 * An immutable sheet state whose copyWith keeps old fields by mask bit.
 */
package app.sheet

/** The sheet's payload and the screen it replaces. */
data class ReplaceState(val payload: Any?, val replaced: Any?) {
    /**
     * For example, mask 2 keeps state.replaced and takes the new payload, and mask 0 takes both
     * new values.
     */
    companion object {
        /** A copy of [state] keeping each field whose bit (0 payload, 1 replaced) is set in [mask]. */
        @JvmStatic
        fun copyWith(state: ReplaceState, payload: Any?, replaced: Any?, mask: Int): ReplaceState =
            ReplaceState(if (mask and 1 != 0) state.payload else payload, if (mask and 2 != 0) state.replaced else replaced)
    }
}
