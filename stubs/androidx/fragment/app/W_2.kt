// Stand-in for Compose's ViewCompositionStrategy attach listener (R8-renamed): disposes the
// composition (the given action) when the view is detached.
package androidx.fragment.app

import android.view.View

open class W_2(private val dispose: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) = dispose()
}
