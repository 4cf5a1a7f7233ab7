// Stand-in for the R8-renamed kotlin.text.StringsKt: O is isBlank, handed on to the stdlib.
package xg

object n_2 {
    @JvmStatic
    fun O(text: CharSequence): Boolean = text.isBlank()
}
