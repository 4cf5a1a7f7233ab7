// Stand-in for Media3's ExtractorInput (not served): peeks over bytes in memory.
package extractors

import java.io.EOFException

class PeekableInput(private val bytes: ByteArray) {
    @JvmField
    var peekPosition = 0

    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        if (peekPosition + length > bytes.size) {
            if (allowEndOfInput && peekPosition == bytes.size) return false
            throw EOFException()
        }
        System.arraycopy(bytes, peekPosition, target, offset, length)
        peekPosition += length
        return true
    }

    fun advancePeekPosition(length: Int, allowEndOfInput: Boolean): Boolean {
        if (peekPosition + length > bytes.size) {
            // Gives false for any overrun in this stub, while Media3 gives false only if the end
            // comes before any byte, else throws.
            if (allowEndOfInput) return false
            throw EOFException()
        }
        peekPosition += length
        return true
    }
}
