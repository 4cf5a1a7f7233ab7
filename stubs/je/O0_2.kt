// Stands in for the R8-renamed androidx.core bundleOf.
package je

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object O0_2 {
    @JvmStatic
    fun C(vararg pairs: Pair<String, Any?>): Bundle = Bundle().apply {
        // Booleans, numbers and strings are stored with putSerializable here, while androidx's
        // bundleOf uses the typed putters.
        for ((k, v) in pairs) when (v) {
            null -> putString(k, null)
            is Parcelable -> putParcelable(k, v)
            is Serializable -> putSerializable(k, v)
            else -> throw IllegalArgumentException("Illegal value type ${v.javaClass.name} for key \"$k\"")
        }
    }
}
