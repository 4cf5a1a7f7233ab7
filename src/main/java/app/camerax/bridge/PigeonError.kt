package app.camerax.bridge

/** An error the camerax plugin answers with: code, message and details. */
class PigeonError(val code: String, override val message: String?, val details: Any?) : Throwable(message)
