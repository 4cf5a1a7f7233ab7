// Stand-in for androidx.core's ContentInfoCompat.Compat (R8-renamed): clip (b), flags (C), the
// platform info (D), source (H).
package s2

import android.content.ClipData
import android.view.ContentInfo

interface e_2 {
    fun b(): ClipData?
    fun C(): Int
    fun D(): ContentInfo
    fun H(): Int
}
