/*
 * update stores the value and returns this, so calls chain.
 */
package viewstate

/** A view's state: the value it was last updated to. */
class ViewState {
    var value: Any? = null

    fun update(value: Any?): ViewState {
        this.value = value
        return this
    }
}
