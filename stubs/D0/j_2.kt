// Stands in for the R8-renamed androidx.compose.ui stylus handwriting helper: a.a starts handwriting on a view.
package D0

import android.view.View

object j_2 {
    @JvmField val a = Helper()

    /** a(manager, view): starts stylus handwriting on [view] through the input method manager. */
    class Helper {
        fun a(manager: android.view.inputmethod.InputMethodManager, view: View) = manager.startStylusHandwriting(view)
    }
}
