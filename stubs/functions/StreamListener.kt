// Stand-in for Firebase Functions' stream publisher (renamed): takes the stream's messages and
// errors, and decodes error details with its serializer.
package functions

import codec.ValueSerializer

interface StreamListener {
    val serializer: ValueSerializer

    fun emitMessage(message: String)

    fun emitError(error: FunctionCallException)
}
