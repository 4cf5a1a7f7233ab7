// Stands in for a link's state: open or not.
package sessions

class SessionState(private val open: Boolean) {
    fun isOpen() = open
}
