// Stand-in for CameraX's TransformUtils (not served).
package metadata

import android.graphics.RectF

object TransformUtils {
    /** The normalized space, -1 to 1 on both axes. */
    @JvmField
    val NORMALIZED_RECT = RectF(-1f, -1f, 1f, 1f)
}
