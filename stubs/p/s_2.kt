// Stand-in for AppCompat's MenuItemWrapperICS (R8-renamed): a framework MenuItem handing on to the
// support item it wraps.
package p

import android.content.Context
import android.view.MenuItem
import androidx.core.internal.view.SupportMenuItem

class s_2(@JvmField val context: Context, @JvmField val item: SupportMenuItem) : MenuItem by item
