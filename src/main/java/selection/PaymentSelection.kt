/*
 * Wraps a selected option and finds the previous route in a back stack.
 */
package selection

import linknav.ScreenRoute

/** A selected payment [option]. */
class PaymentSelection(val option: Any?)

object RouteUtils {
    /** The screen before the last one of [backStack], or null when there is none. */
    @JvmStatic
    fun previousTarget(backStack: List<ScreenRoute>): ScreenRoute? = backStack.getOrNull(backStack.size - 2)
}
