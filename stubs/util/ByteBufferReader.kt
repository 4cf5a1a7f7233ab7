// Stands in for Media3's ParsableByteArray: big-endian reads over a byte array up to a limit.
package util

class ByteBufferReader {
    var data: ByteArray = ByteArray(0)
    var position = 0
        private set
    private var limit = 0

    fun reset(bytes: ByteArray, limit: Int) {
        data = bytes
        this.limit = limit
        position = 0
    }

    /**
     * Java callers reach this as moveTo, while Media3's ParsableByteArray names it setPosition.
     * Also, data has a public setter here, whereas Media3 changes its array only through reset.
     */
    @JvmName("moveTo")
    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun readInt(): Int {
        val p = position
        position += 4
        return (data[p].toInt() and 0xFF shl 24) or (data[p + 1].toInt() and 0xFF shl 16) or
            (data[p + 2].toInt() and 0xFF shl 8) or (data[p + 3].toInt() and 0xFF)
    }

    fun skipBytes(count: Int) = setPosition(position + count)
}
