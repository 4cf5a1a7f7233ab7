// Stand-in for the R8-renamed kotlin.coroutines.intrinsics.CoroutineSingletons (internal there):
// its own COROUTINE_SUSPENDED marker, translated to and from the real one where Java frames meet
// real coroutines.
package fg

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as REAL_SUSPENDED

enum class a_2 {
    COROUTINE_SUSPENDED;

    companion object {
        /** A real suspending call's result, as the Java frames compare it. */
        @JvmStatic
        fun fromReal(result: Any?): Any? = if (result === REAL_SUSPENDED) COROUTINE_SUSPENDED else result

        /** A Java frame's result, as real coroutines read it. */
        @JvmStatic
        fun toReal(result: Any?): Any? = if (result === COROUTINE_SUSPENDED) REAL_SUSPENDED else result
    }
}
