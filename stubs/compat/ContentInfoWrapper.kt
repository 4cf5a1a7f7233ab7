// Stands in for androidx ContentInfoCompat: wraps the platform ContentInfo held in its holder.
package compat

import android.view.ContentInfo
import stripe.Holder

class ContentInfoWrapper(val holder: Holder) {
    fun toContentInfo(): ContentInfo = holder.value as ContentInfo
}
