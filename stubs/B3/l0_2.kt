// Stands in for an R8-merged holder: parts c and d, and as Flutter's sensitive-content handler, the view's content sensitivity (p get, B set).
package B3

import android.view.View

class l0_2(val view: View?) {
    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    fun p(): Int = view!!.contentSensitivity

    fun B(sensitivity: Int) {
        view!!.contentSensitivity = sensitivity
    }
}
