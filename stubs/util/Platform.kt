// Stands in for Media3's Util.SDK_INT.
package util

object Platform {
    @JvmField
    val sdkLevel: Int = android.os.Build.VERSION.SDK_INT
}
