// Stand-in for the Flutter embedding's StandardMessageCodec: a binary codec for null, booleans,
// ints, longs, doubles, strings, lists and maps, each value a type byte and its payload. Sizes
// are 4-byte ints. Subclasses add their own types through writeValue and readValueOfType.
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

open class StandardMessageCodec : MessageCodec<Any?> {

    override fun encodeMessage(message: Any?): ByteBuffer? {
        if (message == null) return null
        val stream = ByteArrayOutputStream()
        writeValue(stream, message)
        return ByteBuffer.wrap(stream.toByteArray()).order(ByteOrder.LITTLE_ENDIAN)
    }

    override fun decodeMessage(message: ByteBuffer?): Any? {
        if (message == null) return null
        message.order(ByteOrder.LITTLE_ENDIAN).rewind()
        val value = readValue(message)
        require(!message.hasRemaining()) { "Message corrupted" }
        return value
    }

    protected open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        // This writes no byte, int, long, float or double arrays, no BigInteger and no
        // CharSequence other than String, all of which the embedding's codec encodes.
        when (value) {
            null -> stream.write(NULL)
            true -> stream.write(TRUE)
            false -> stream.write(FALSE)
            is Int, is Short, is Byte -> {
                stream.write(INT)
                writeBytes(stream, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt((value as Number).toInt()))
            }
            is Long -> {
                stream.write(LONG)
                writeBytes(stream, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value))
            }
            is Float, is Double -> {
                // No padding comes before the eight double bytes here, while the embedding first
                // aligns doubles to an eight-byte boundary.
                stream.write(DOUBLE)
                writeBytes(stream, ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble((value as Number).toDouble()))
            }
            is String -> {
                stream.write(STRING)
                val bytes = value.toByteArray(Charsets.UTF_8)
                writeSize(stream, bytes.size)
                stream.write(bytes)
            }
            is List<*> -> {
                stream.write(LIST)
                writeSize(stream, value.size)
                value.forEach { writeValue(stream, it) }
            }
            is Map<*, *> -> {
                stream.write(MAP)
                writeSize(stream, value.size)
                value.forEach { (k, v) ->
                    writeValue(stream, k)
                    writeValue(stream, v)
                }
            }
            else -> throw IllegalArgumentException("Unsupported value: '$value' of type '${value.javaClass}'")
        }
    }

    /**
     * Sizes always take four bytes here, while the embedding writes a size below 254 as one byte
     * and larger ones after a 254 or 255 marker.
     */
    protected fun writeSize(stream: ByteArrayOutputStream, size: Int) =
        writeBytes(stream, ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(size))

    private fun writeBytes(stream: ByteArrayOutputStream, buffer: ByteBuffer) = stream.write(buffer.array())

    protected fun readValue(buffer: ByteBuffer): Any? {
        require(buffer.hasRemaining()) { "Message corrupted" }
        return readValueOfType(buffer.get(), buffer)
    }

    protected open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type.toInt()) {
        NULL -> null
        TRUE -> true
        FALSE -> false
        INT -> buffer.getInt()
        LONG -> buffer.getLong()
        DOUBLE -> buffer.getDouble()
        STRING -> ByteArray(buffer.getInt()).also { buffer.get(it) }.toString(Charsets.UTF_8)
        LIST -> ArrayList<Any?>().apply { repeat(buffer.getInt()) { add(readValue(buffer)) } }
        MAP -> HashMap<Any?, Any?>().apply { repeat(buffer.getInt()) { put(readValue(buffer), readValue(buffer)) } }
        else -> throw IllegalArgumentException("Message corrupted")
    }

    companion object {
        @JvmField
        val INSTANCE = StandardMessageCodec()

        private const val NULL = 0
        private const val TRUE = 1
        private const val FALSE = 2
        private const val INT = 3
        private const val LONG = 4
        private const val DOUBLE = 6
        private const val STRING = 7
        private const val LIST = 12
        private const val MAP = 13
    }
}
