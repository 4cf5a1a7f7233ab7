// Stands in for the switch map of Firebase App Check's TokenType: 1 DEFAULT is branch 0, 2 UNKNOWN branch 1.
package support

object Ordinals {
    @JvmStatic
    fun indexOf(mode: Int): Int = mode - 1
}
