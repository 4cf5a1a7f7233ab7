/*
 * Offers only resumeWith; kotlinx's CancellableContinuation also has cancel and
 * invokeOnCancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for the R8-renamed kotlinx.coroutines CancellableContinuation: resumeWith takes R8's
// unboxed Result (a value, or eh.d_2.Q's failure box) and hands it to the real continuation.
package Ag

import kotlin.coroutines.Continuation

class n_2(private val continuation: Continuation<Any?>) {
    fun resumeWith(result: Any?) = continuation.resumeWith(Result(result))
}
