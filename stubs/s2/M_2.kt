// Stand-in for the R8-renamed androidx.core ViewCompat's static state: a is its weak view map.
package s2

import android.view.View
import java.util.WeakHashMap

object M_2 {
    @JvmField
    val a = WeakHashMap<View, Any?>()
}
