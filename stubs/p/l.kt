// Stands in for AppCompat's MenuBuilder over the platform's menu builder: k() is its root menu.
package p

import android.content.Context
import com.android.internal.view.menu.MenuBuilder

open class l(context: Context, private val parent: l?) : MenuBuilder(context) {
    fun k(): l = parent?.k() ?: this
}
