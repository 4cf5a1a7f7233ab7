// Stands in for Compose's InlineClassHelper throwIllegalStateException.
package errors

object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
