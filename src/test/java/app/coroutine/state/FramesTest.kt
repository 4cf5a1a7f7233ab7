/*
 * Checks that each suspending entry point, listed by the name of its continuation frame, suspends
 * while its Deferred is pending and later resumes the caller with the awaited value or failure.
 * Every owner is started directly on a Caller continuation, so both the COROUTINE_SUSPENDED return
 * and the later resume can be seen on the test thread. A few owners return their value wrapped in
 * ag.n_2, and the test unwraps it before comparing.
 */
package app.coroutine.state

import app.ui.form.InnerRecord
import app.wiring.Stepper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FramesTest {

    /** The caller's continuation: keeps the result it is resumed with. */
    private class Caller : kotlin.coroutines.Continuation<Any?> {
        /**
         * Stays null until something resumes the caller; a null right after a suspended start
         * shows that nothing resumed early.
         */
        var result: Result<Any?>? = null
        /**
         * With no interceptor in the context, a resume runs on the thread that completes the
         * Deferred, so the result can be read right after complete.
         */
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    /**
     * A state holder with no current state and an empty parcel form, passed to restoreState.
     */
    private class Holder : ParcelableStateHolder() {
        override fun currentState(): StateModel? = null
        override fun describeContents() = 0
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}
    }

    /** Each owner by its frame, called on what it awaits; the Result-returning ones are boxed. */
    private val owners: Map<String, (Deferred<Any?>, kotlin.coroutines.Continuation<Any?>) -> Any?> = mapOf(
        "StepContinuation" to { d, c -> suspend { StepProcessor(d).step(d) }.startCoroutineUninterceptedOrReturn(c) },
        "ProcessContinuation" to { d, c -> suspend { StepProcessor(d).process() }.startCoroutineUninterceptedOrReturn(c) },
        "ChannelContinuation" to { d, c -> suspend { ChannelHandler().send(d) }.startCoroutineUninterceptedOrReturn(c) },
        "ForwardingContinuation" to { d, c -> suspend { StateRepository(d).forward(1, d) }.startCoroutineUninterceptedOrReturn(c) },
        "RepositoryContinuation" to { d, c -> StateRepository.refresh(StateRepository(d), c) },
        "SuspendStateContinuation" to { d, c -> suspend { StateRepository(d).restoreState(Holder()) }.startCoroutineUninterceptedOrReturn(c) },
        "ResolverContinuation" to { d, c -> InnerParcel.resolve(InnerParcel(d), c) },
        "LoadContinuation" to { d, c -> InnerRecord.load(InnerRecord(d), c) },
        "FetchContinuation" to { d, c -> InnerRecord.fetch(InnerRecord(d), "k", c) },
        "StepperContinuation" to { d, c -> suspend { Stepper().process(d) }.startCoroutineUninterceptedOrReturn(c) },
    )
    private val boxed = setOf("RepositoryContinuation", "SuspendStateContinuation")

    @Test
    fun eachOwnerSuspendsThenHandsTheAwaitedValueToItsCaller() {
        for ((frame, owner) in owners) {
            val awaited = CompletableDeferred<Any?>()
            val caller = Caller()
            // The frame name is the assertion message, so a failure says which owner broke.
            assertSame(frame, kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED, owner(awaited, caller))
            assertNull(frame, caller.result)
            awaited.complete("v")
            val value = caller.result!!.getOrThrow()
            assertEquals(frame, "v", if (frame in boxed) (value as ag.n_2).value else value)
        }
    }

    @Test
    fun aFailureReachesTheCallerAsItsException() {
        for ((frame, owner) in owners) {
            val awaited = CompletableDeferred<Any?>()
            val caller = Caller()
            owner(awaited, caller)
            // The exception reaches the caller as the same failure, with its message intact.
            awaited.completeExceptionally(IllegalStateException("lost"))
            assertEquals(frame, "lost", (caller.result!!.exceptionOrNull() as IllegalStateException).message)
        }
    }

    @Test
    fun anOwnerThatNeedNotWaitAnswersAtOnce() {
        val caller = Caller()
        // step awaits its argument; given one already completed with "ready", it returns the value
        // at once instead of COROUTINE_SUSPENDED, so the caller is never resumed.
        assertEquals("ready", suspend { StepProcessor(CompletableDeferred<Any?>()).step(CompletableDeferred<Any?>("ready")) }.startCoroutineUninterceptedOrReturn(caller))
        assertNull(caller.result)
    }
}
