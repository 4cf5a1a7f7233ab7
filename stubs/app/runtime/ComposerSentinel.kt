// Stand-in for androidx.compose.runtime.Composer.Empty, the marker of an unset remembered slot.
package app.runtime

object ComposerSentinel {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
