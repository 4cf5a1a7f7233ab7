package database

/** An error that came back from the Dart side of a FlutterFire API, with its code and details. */
class FlutterApiError(val details: String?, val code: String, override val message: String) : Throwable(message)
