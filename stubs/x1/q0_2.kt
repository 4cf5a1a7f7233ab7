// Stands in for the R8-renamed androidx.compose.ui MotionDurationScaleImpl holder: a keeps the scale factor.
package x1

class q0_2 {
    @JvmField val a = Scale()

    class Scale {
        // A plain field, not snapshot state as in Compose.
        var factor = 1f
        fun D(value: Float) { factor = value }
    }
}
