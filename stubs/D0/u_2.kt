// Stand-in for an R8-merged class of androidx (renamed): the credentials library's get-credential
// callback (c = onError), also a text field's handwriting delegate holding its view b.
package D0

import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class u_2(@JvmField val b: Any?) {
    abstract fun c(error: Exception)

    /** The input method manager of b's context. */
    fun r(): InputMethodManager = (b as View).context.getSystemService(InputMethodManager::class.java)!!
}
