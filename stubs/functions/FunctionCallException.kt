// Stand-in for Firebase Functions' FirebaseFunctionsException (renamed): a message, status and
// details.
package functions

class FunctionCallException(message: String, val code: FunctionStatus, val details: Any?) : Exception(message, details as? Throwable)
