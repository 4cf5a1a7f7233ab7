// Stands in for the R8-renamed androidx.browser CustomTabsIntent.Builder: c is the intent it builds, c() builds it, C0 launches it.
package K

import android.content.Context
import android.content.Intent
import android.net.Uri

class s0_2 {
    @JvmField val c = Intent(Intent.ACTION_VIEW)

    /** Sets the default share state; the builder here has no share menu, so it keeps the intent as is. */
    fun j() = this

    fun c(): Tabs = Tabs(c)

    class Tabs(@JvmField val intent: Intent) {
        /** Launches [uri] from [context]. */
        fun C0(context: Context, uri: Uri) {
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
