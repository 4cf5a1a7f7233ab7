// Stand-in for androidx.compose.runtime.Updater.set: the real Updater over the wrapped composer.
package app.runtime

object Updater {
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) =
        androidx.compose.runtime.Updater<T>(composer.real).set(value, block)
}
