// Stand-in for the R8-renamed androidx.compose.ui.Modifier: a type Java code can name, which is the
// real modifier chain it wraps (equal when the chains are). Kotlin code names it app.ui.Modifier.
package X0

import androidx.compose.ui.Modifier

open class o_2(@JvmField val real: Modifier) : Modifier by real {
    override fun equals(other: Any?): Boolean = other is o_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
