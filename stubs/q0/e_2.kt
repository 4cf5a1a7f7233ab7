// Stand-in for Compose's MotionDurationScale lookup (R8-renamed): `l` is the context's scale
// factor, 1 without one.
package q0

import kotlin.coroutines.CoroutineContext

object e_2 {
    /** Compose's MotionDurationScale element. */
    interface Scale : CoroutineContext.Element {
        val scaleFactor: Float

        override val key: CoroutineContext.Key<*> get() = Key

        companion object Key : CoroutineContext.Key<Scale>
    }

    @JvmStatic
    fun l(context: CoroutineContext): Float = context[Scale]?.scaleFactor ?: 1f
}
