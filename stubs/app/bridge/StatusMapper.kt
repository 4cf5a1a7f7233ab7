// Stand-in for Firebase Functions' FirebaseFunctionsException.Code.fromHttpStatus (renamed): the
// status for an HTTP code.
package app.bridge

import functions.FunctionStatus

object StatusMapper {
    @JvmStatic
    fun fromHttpStatus(status: Int): FunctionStatus = when (status) {
        200 -> FunctionStatus.OK
        400 -> FunctionStatus.INVALID_ARGUMENT
        401 -> FunctionStatus.UNAUTHENTICATED
        403 -> FunctionStatus.PERMISSION_DENIED
        404 -> FunctionStatus.NOT_FOUND
        409 -> FunctionStatus.ABORTED
        429 -> FunctionStatus.RESOURCE_EXHAUSTED
        499 -> FunctionStatus.CANCELLED
        500 -> FunctionStatus.INTERNAL
        501 -> FunctionStatus.UNIMPLEMENTED
        503 -> FunctionStatus.UNAVAILABLE
        504 -> FunctionStatus.DEADLINE_EXCEEDED
        else -> FunctionStatus.UNKNOWN
    }
}
