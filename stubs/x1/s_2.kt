// Stand-in for Compose's AndroidComposeView (R8-renamed): the view drags start from.
package x1

import android.content.Context
import android.view.View

open class s_2(context: Context) : View(context)
