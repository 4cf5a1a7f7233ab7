// Stand-in for Compose's Rect (renamed): translate takes an Offset packed as two float bit patterns
// (x high, y low).
package app.geometry

data class RectBounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun translate(offset: Long): RectBounds {
        val x = Float.fromBits((offset ushr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return RectBounds(left + x, top + y, right + x, bottom + y)
    }
}
