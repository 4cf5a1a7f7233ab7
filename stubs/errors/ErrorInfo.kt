// Stands in for a call's error: its code and message.
package errors

class ErrorInfo(@JvmField val code: Int, @JvmField val message: String?)
