package pigeon

/** An error reply of a Pigeon Flutter API: code, message and details. */
class ApiError(val details: Any?, val code: String?, override val message: String?) : Throwable(message)
