// Stand-in for the Flutter embedding's JSONMessageCodec: INSTANCE is its instance, messages as UTF-8 JSON.
package io.flutter.plugin.common

import org.json.JSONObject
import org.json.JSONTokener
import java.nio.ByteBuffer

class JSONMessageCodec private constructor() : MessageCodec<Any?> {
    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val json = JSONObject.wrap(message)
        val text = if (json is String) JSONObject.quote(json) else json.toString()
        val bytes = text.toByteArray(Charsets.UTF_8)
        return ByteBuffer.allocateDirect(bytes.size).put(bytes).also { it.rewind() }
    }

    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) return null
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        // Malformed JSON comes out here as org.json's JSONException, while the embedding's codec
        // rethrows it as IllegalArgumentException.
        return JSONTokener(String(bytes, Charsets.UTF_8)).nextValue()
    }

    companion object {
        @JvmField
        val INSTANCE = JSONMessageCodec()
    }
}
