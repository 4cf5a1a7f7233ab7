// Stand-in for an R8-renamed listener of visibility changes (`e`).
package app.coroutine.state

interface L_2 {
    fun e(visible: Boolean)
}
