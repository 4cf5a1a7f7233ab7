// Stands in for the R8-renamed androidx.browser CustomTabsIntent.Builder: hands on to the real builder; c is its intent, c() builds it, C0 launches it.
package K

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class s0_2 {
    private val builder = CustomTabsIntent.Builder()

    /** The builder's own intent, which build() hands back and fills again on each call. */
    @JvmField val c: Intent = builder.build().intent

    /** Sets the default share state. */
    fun j() = apply { builder.setShareState(CustomTabsIntent.SHARE_STATE_DEFAULT) }

    fun c(): Tabs = Tabs(builder.build())

    class Tabs(@JvmField val real: CustomTabsIntent) {
        /** launchUrl: launches [uri] from [context]. */
        fun C0(context: Context, uri: Uri) = real.launchUrl(context, uri)
    }
}
