// Stands in for the exception that carries a call's error.
package errors

class WrappedError(@JvmField val info: ErrorInfo) : Exception(info.message)
