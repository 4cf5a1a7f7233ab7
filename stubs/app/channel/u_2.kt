// Stands in for the Realtime Database's SyncPoint: its complete view, if any, and its query views.
package app.channel

class u_2(private val complete: b8.i_2?, private val views: ArrayList<b8.i_2>) {
    /** hasCompleteView */
    fun g(): Boolean = complete != null

    /** getCompleteView */
    fun d(): b8.i_2 = complete!!

    /** getQueryViews */
    fun e(): Any = views
}
