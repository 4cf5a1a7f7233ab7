// Stand-in for an R8-renamed Compose animation holder: the time (f) taken from its entry's state
// (e.l_2), if any.
package q0

import androidx.compose.runtime.State

class d0_2 {
    @JvmField var f = 0L

    @JvmField var e: Entry? = null

    class Entry(@JvmField val l_2: State<Any?>)
}
