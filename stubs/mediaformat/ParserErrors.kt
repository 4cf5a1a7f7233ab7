// Stand-in for Media3's ParserException factories (not served).
package mediaformat

import mediacommon.ParserError

object ParserErrors {
    @JvmStatic
    fun malformed(cause: Throwable?, message: String?): ParserError = ParserError(message, cause)
}
