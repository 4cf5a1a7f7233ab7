// Stand-in for the Flutter embedding's StandardMethodCodec: a call is the list [method,
// arguments], a success envelope [result] and an error envelope [code, message, details], all
// through a StandardMessageCodec.
package io.flutter.plugin.common

import java.nio.ByteBuffer

class StandardMethodCodec(private val messageCodec: StandardMessageCodec) : MethodCodec {

    /**
     * The embedding writes the method and arguments as two separate values with no list, and
     * starts each envelope with a 0 or 1 byte instead of a list.
     */
    override fun encodeMethodCall(methodCall: MethodCall): ByteBuffer =
        encode(listOf(methodCall.method, methodCall.arguments))

    override fun decodeMethodCall(methodCall: ByteBuffer?): MethodCall {
        val list = messageCodec.decodeMessage(methodCall) as? List<*>
            ?: throw IllegalArgumentException("Method call corrupted")
        return MethodCall(list[0] as String, list[1])
    }

    override fun encodeSuccessEnvelope(result: Any?): ByteBuffer = encode(listOf(result))

    override fun encodeErrorEnvelope(errorCode: String, errorMessage: String?, errorDetails: Any?): ByteBuffer =
        encode(listOf(errorCode, errorMessage, errorDetails))

    override fun decodeEnvelope(envelope: ByteBuffer): Any? {
        val list = messageCodec.decodeMessage(envelope) as List<*>
        if (list.size == 1) return list[0]
        throw FlutterException(list[0] as String, list[1] as String?, list[2])
    }

    private fun encode(value: List<Any?>): ByteBuffer = messageCodec.encodeMessage(value)!!

    companion object {
        @JvmField
        val INSTANCE = StandardMethodCodec(StandardMessageCodec.INSTANCE)
    }
}
