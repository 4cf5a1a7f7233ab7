// Stands in for AppCompat's AppCompatDelegateImpl: its window callback wrapper.
package appcompat

import android.view.Window

class DelegateImpl(@JvmField val callbackWrapper: Wrapper) {
    /** The wrapped window callback. */
    class Wrapper(@JvmField val wrapped: Window.Callback)
}
