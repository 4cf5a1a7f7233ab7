// Stands in for Flutter's TextInputPlugin min/max finder: B(x, y) widens the bounds (minX, maxX, minY, maxY) by the transformed point.
package D9

class d_2(private val isAffine: Boolean, private val m: DoubleArray, private val bounds: DoubleArray, val kind: Int) {
    fun B(x: Double, y: Double) {
        val w = if (isAffine) 1.0 else 1.0 / (m[3] * x + m[7] * y + m[15])
        val tx = (m[0] * x + m[4] * y + m[12]) * w
        val ty = (m[1] * x + m[5] * y + m[13]) * w
        if (tx < bounds[0]) bounds[0] = tx else if (tx > bounds[1]) bounds[1] = tx
        if (ty < bounds[2]) bounds[2] = ty else if (ty > bounds[3]) bounds[3] = ty
    }
}
