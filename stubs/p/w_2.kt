// Stands in for AppCompat's MenuPresenter.Callback.
package p

interface w_2 {
    fun b(menu: l, allMenusAreClosing: Boolean)

    fun t(menu: l): Boolean
}
