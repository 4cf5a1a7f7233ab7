// Stand-in for the R8-renamed Flutter StandardMethodCodec: b is its instance.
package lf

import io.flutter.plugin.common.MethodCodec
import io.flutter.plugin.common.StandardMethodCodec

object y_2 {
    @JvmField
    val b: MethodCodec = StandardMethodCodec.INSTANCE
}
