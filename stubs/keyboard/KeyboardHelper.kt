// Stands in for androidx SoftwareKeyboardControllerCompat: shows and hides the keyboard for a view.
package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardHelper(val view: View) {
    fun show() {
        view.requestFocus()
        view.context.getSystemService(InputMethodManager::class.java)!!.showSoftInput(view, 0)
    }

    fun hide() {
        view.context.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
