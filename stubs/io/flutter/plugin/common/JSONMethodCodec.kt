// Stand-in for the Flutter embedding's JSONMethodCodec: a call is {"method", "args"}, a success
// envelope [result] and an error envelope [code, message, details], as UTF-8 JSON text.
package io.flutter.plugin.common

import org.json.JSONArray
import org.json.JSONObject
import java.nio.ByteBuffer

object JSONMethodCodec : MethodCodec {

    override fun encodeMethodCall(methodCall: MethodCall): ByteBuffer =
        encode(JSONObject().put("method", methodCall.method).put("args", JSONObject.wrap(methodCall.arguments)))

    override fun decodeMethodCall(methodCall: ByteBuffer?): MethodCall {
        val json = JSONObject(decode(methodCall!!))
        return MethodCall(json.getString("method"), unwrap(json.opt("args")))
    }

    override fun encodeSuccessEnvelope(result: Any?): ByteBuffer = encode(JSONArray().put(JSONObject.wrap(result)))

    override fun encodeErrorEnvelope(errorCode: String, errorMessage: String?, errorDetails: Any?): ByteBuffer =
        encode(JSONArray().put(errorCode).put(JSONObject.wrap(errorMessage)).put(JSONObject.wrap(errorDetails)))

    override fun decodeEnvelope(envelope: ByteBuffer): Any? {
        val json = JSONArray(decode(envelope))
        if (json.length() == 1) return unwrap(json.opt(0))
        // Any array whose length is not one is read as an error here, while the embedding's codec
        // accepts only three entries with a string code and otherwise throws
        // IllegalArgumentException.
        throw FlutterException(json.getString(0), unwrap(json.opt(1)) as String?, unwrap(json.opt(2)))
    }

    private fun unwrap(value: Any?): Any? = value.takeUnless { it == JSONObject.NULL }

    private fun encode(json: Any): ByteBuffer = ByteBuffer.wrap(json.toString().toByteArray(Charsets.UTF_8))

    private fun decode(buffer: ByteBuffer): String {
        val bytes = ByteArray(buffer.rewind().remaining())
        buffer.get(bytes)
        return bytes.toString(Charsets.UTF_8)
    }
}
