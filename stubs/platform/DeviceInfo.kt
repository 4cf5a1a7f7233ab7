// Stands in for Media3's Util.SDK_INT.
package platform

import android.os.Build

object DeviceInfo {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
