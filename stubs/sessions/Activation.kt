// Stands in for a session task's activation: what runs first, its link and its key.
package sessions

import links.Link

class Activation(@JvmField val onStart: Runnable, @JvmField val link: Link?, private val key: Any?) {
    fun key(): Any? = key
}
