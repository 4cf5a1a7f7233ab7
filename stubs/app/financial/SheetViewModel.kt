// Stand-in for the payments SDK's Financial Connections native sheet view model (not served): its component and the last close request.
package app.financial

import androidx.lifecycle.ViewModel

class SheetViewModel : ViewModel() {
    /** The pane graph; its error is the one the error pane shows. */
    class Component(@JvmField var error: Throwable? = null)

    val parentComponent = Component()

    var closedWith: Throwable? = null

    fun onCloseFromErrorClick(error: Throwable) {
        closedWith = error
    }
}
