// Stands in for AppCompat's CascadingMenuPopup: its handler and the menus it shows.
package menu

import android.os.Handler

class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val shownMenus: MutableList<Any?> = ArrayList()
}
