// Stands in for androidx ContentInfoCompat.BuilderCompat.
package compat

import android.net.Uri
import android.os.Bundle

/**
 * Unlike androidx BuilderCompat, this stub has no setClip or setSource.
 */
interface ContentBuilder {
    fun build(): ContentInfoWrapper

    fun setExtras(bundle: Bundle?)

    fun setLinkUri(uri: Uri?)

    fun setFlags(flags: Int)
}
