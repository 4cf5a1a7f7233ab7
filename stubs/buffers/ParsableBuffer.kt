// Stand-in for Media3's ParsableByteArray (not served): big-endian reads at a position.
package buffers

class ParsableBuffer(limit: Int) {
    @JvmField
    val data = ByteArray(limit)

    private var position = 0

    /**
     * Unlike Media3, no range check here on the new position.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    fun skipBytes(count: Int) {
        position += count
    }

    private fun next(): Int = data[position++].toInt() and 0xff

    fun readUnsignedInt24(): Int = (next() shl 16) or (next() shl 8) or next()

    /** Four bytes of seven bits each. */
    fun readSynchSafeInt(): Int = (next() shl 21) or (next() shl 14) or (next() shl 7) or next()
}
