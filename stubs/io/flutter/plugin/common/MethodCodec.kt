// Stand-in for the Flutter embedding's MethodCodec: method calls and their result or error
// envelopes as bytes.
package io.flutter.plugin.common

import java.nio.ByteBuffer

interface MethodCodec {
    fun encodeMethodCall(methodCall: MethodCall): ByteBuffer

    fun decodeMethodCall(methodCall: ByteBuffer?): MethodCall

    fun encodeSuccessEnvelope(result: Any?): ByteBuffer

    fun encodeErrorEnvelope(errorCode: String, errorMessage: String?, errorDetails: Any?): ByteBuffer

    /** The result, or a FlutterException for an error envelope. */
    fun decodeEnvelope(envelope: ByteBuffer): Any?
}
