// Stands in for an R8-merged holder: a value and its kind (10 for a ContentInfo).
package stripe

import android.view.ContentInfo

class Holder(@JvmField val value: Any?, @JvmField val kind: Int) {
    constructor(info: ContentInfo) : this(info, 10)
}
