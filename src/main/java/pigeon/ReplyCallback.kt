/*
 * Splits a call's outcome into a result on success or a throwable on error.
 */
package pigeon

/** Receives the outcome of a Pigeon Flutter API call. */
interface ReplyCallback {
    fun onSuccess(result: ApiResult)

    fun onError(error: Throwable)
}
