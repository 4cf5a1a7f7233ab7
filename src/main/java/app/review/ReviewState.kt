/*
 * An immutable review-screen state whose companion copyWith picks each field, one by one, from the
 * old state or the new values according to a bit mask.
 */
package app.review

/** The review screen: its payload, error and result. */
data class ReviewState(val payload: Any?, val error: Throwable?, val result: Any?) {
    /**
     * For example, mask 5 (bits 0 and 2) keeps state's payload and result and takes the new error,
     * and mask 0 takes all three new values.
     */
    companion object {
        /** A copy of [state] keeping each field whose bit (0 payload, 1 error, 2 result) is set in [mask]. */
        @JvmStatic
        fun copyWith(state: ReviewState, payload: Any?, error: Throwable?, result: Any?, mask: Int): ReviewState = ReviewState(
            if (mask and 1 != 0) state.payload else payload,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.result else result,
        )
    }
}
