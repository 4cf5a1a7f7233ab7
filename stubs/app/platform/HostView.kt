// Stand-in for Compose's AbstractComposeView (renamed): the view a composition is hosted in.
package app.platform

import android.content.Context
import android.view.View

/**
 * A plain View in this stub, while AbstractComposeView is a ViewGroup.
 */
open class HostView(context: Context) : View(context)
