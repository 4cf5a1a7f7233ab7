// Stand-in for React Native's BaseViewManagerDelegate (not served): holds the view manager whose
// views it sets properties on.
package delegates

import android.view.View

abstract class BasePropertySetter(val holder: Any?, kind: Int) {
    abstract fun setProperty(view: View, name: String, value: Any?)
}
