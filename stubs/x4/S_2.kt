// Stand-in for RecyclerView's ViewHolder (R8-renamed): the item view (a), setIsRecyclable (o) and
// isInvalid (i).
package x4

import android.view.View

open class S_2(@JvmField val a: View) {
    /**
     * One flag here, unlike RecyclerView's nested-call counter.
     */
    @JvmField var recyclable = true
    @JvmField var invalid = false

    fun o(recyclable: Boolean) {
        this.recyclable = recyclable
    }

    fun i(): Boolean = invalid
}
