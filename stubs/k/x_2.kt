// Stands in for AppCompat's AppCompatDelegateImpl: its panels, window, context, flags and closing a panel.
package k

import android.view.Window

open class x_2(@JvmField val Q: Window) {
    /** The context (P) the auto night mode managers register their receivers with. */
    @JvmField
    val P: android.content.Context = Q.context

    @JvmField
    var q0: Array<Panel?>? = null

    @JvmField
    var k0 = false

    @JvmField
    var v0 = false

    /** A panel: its feature id (a), menu (h), whether it is open and how it was closed. */
    class Panel(@JvmField val a: Int, @JvmField val h: p.l?) {
        var isOpen = true
        var closeNotified = false
        var closedWithCallback: Boolean? = null
    }

    /** callOnPanelClosed: the window callback hears of the closed root menu. */
    fun q(featureId: Int, panel: Panel?, menu: p.l?) {
        panel?.closeNotified = true
        if (!v0 && menu != null) Q.callback?.onPanelClosed(featureId, menu)
    }

    /** closePanel */
    fun t(panel: Panel, doCallback: Boolean) {
        // Only flags are set here, while AppCompat's closePanel also removes the panel's view and,
        // when asked, reports the close through callOnPanelClosed.
        panel.isOpen = false
        panel.closedWithCallback = doCallback
    }
}
