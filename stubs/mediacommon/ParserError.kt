// Stand-in for Media3's ParserException (not served).
package mediacommon

import java.io.IOException

class ParserError(message: String?, cause: Throwable? = null) : IOException(message, cause)
