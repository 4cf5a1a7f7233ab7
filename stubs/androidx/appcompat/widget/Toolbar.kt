// Stands in for AppCompat's Toolbar (appcompat stays off the class path): its menu host helper (o0) and menu-item click listener (q0).
package androidx.appcompat.widget

import java.util.concurrent.CopyOnWriteArrayList

class Toolbar {
    /** MenuHostHelper: its menu providers (c). */
    class MenuHost {
        @JvmField
        val c = CopyOnWriteArrayList<Any?>()
    }

    @JvmField
    val o0 = MenuHost()

    @JvmField
    var q0: Any? = null
}
