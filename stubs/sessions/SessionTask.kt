// Stands in for a session task: its activation and what runs once it is activated.
package sessions

class SessionTask(@JvmField val onActivated: Runnable) {
    @JvmField
    var activation: Activation? = null
}
