// Stands in for AppCompat's ActionMenuView (appcompat stays off the class path): its item click listener (i0) and menu callback (d0).
package androidx.appcompat.widget

import menu.MenuCallback

class ActionMenuView {
    @JvmField
    var i0: Any? = null

    @JvmField
    var d0: MenuCallback? = null
}
