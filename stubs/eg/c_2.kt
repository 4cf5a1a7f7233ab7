// Stand-in for the R8-renamed kotlin.coroutines.Continuation: a real Continuation, so Java frames
// can pass it on; of() lets a real continuation stand where this type is asked for.
package eg

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface c_2 : Continuation<Any?> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun of(real: Continuation<*>): c_2 = real as? c_2 ?: object : c_2 {
            override val context: CoroutineContext get() = real.context

            override fun resumeWith(result: Result<Any?>) = (real as Continuation<Any?>).resumeWith(result)
        }
    }
}
