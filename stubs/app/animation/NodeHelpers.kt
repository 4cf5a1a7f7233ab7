// Stand-in for an R8 outline of androidx.compose.runtime.Updater.set: remembers a value and
// applies it to the current node.
package app.animation

import app.runtime.Composer

object NodeHelpers {
    fun <T> applyKeyHash(remembered: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, block)
    }
}
