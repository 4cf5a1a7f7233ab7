@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for an R8-merged Compose runtime class: X is updateChangedFlags
// (internal there, public in its bytecode), handed on to the real one.
package L0

import androidx.compose.runtime.updateChangedFlags

object d_2 {
    @JvmStatic
    fun X(flags: Int): Int = updateChangedFlags(flags)
}
