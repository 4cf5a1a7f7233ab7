// Stand-in for the R8-renamed Flutter JSONMessageCodec: a is its instance, messages as UTF-8 JSON.
package lf

import io.flutter.plugin.common.MessageCodec
import org.json.JSONObject
import org.json.JSONTokener
import java.nio.ByteBuffer

object l {
    @JvmField
    val a: MessageCodec<Any?> = object : MessageCodec<Any?> {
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
            return JSONTokener(String(bytes, Charsets.UTF_8)).nextValue()
        }
    }
}
