// Stand-in for Compose's AndroidComposeViewStartDragAndDropN (R8-renamed): starts a platform drag
// with the transfer data's clip (none here) and the shadow.
package x1

import android.content.ClipData
import android.view.View

class F_2 private constructor() {
    fun a(view: View, data: ClipData?, shadow: View.DragShadowBuilder): Boolean = view.startDragAndDrop(data, shadow, null, 0)

    companion object {
        @JvmField val a = F_2()
    }
}
