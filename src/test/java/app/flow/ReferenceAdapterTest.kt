/*
 * Tests ReferenceAdapter, which is built with arity 3 and an op number that chooses how its
 * receiver is called. Ops 1 and 2 pass an element to a channel's undelivered-element callback, ops
 * 3 and 4 apply and revert an action on a handler, op 5 calls a summary handler as a suspend
 * function, and op 6 starts a drag on a view. The file-level suppressions and opt-in let the test
 * build the coroutine library's internal BufferedChannel and ChannelResult directly. Robolectric
 * supplies the application context for the view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import org.robolectric.RuntimeEnvironment
import app.work.ActionResult
import handler.ActionHandlerImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parcel.ActionRequest
import parcel.SummaryParcel
import request.SummaryOptions
import summary.SummaryHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.suspendCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReferenceAdapterTest {

    /**
     * All adapters share arity 3 and the name "f". Only the receiver and the op change.
     */
    private fun adapter(receiver: Any?, op: Int) = ReferenceAdapter(3, receiver, Any::class.java, "f", "", 0, op)

    /**
     * This continuation ignores whatever it is resumed with. That is enough for calls that return
     * their result directly.
     */
    private val done = Continuation<Any?>(EmptyCoroutineContext) {}

    @Test
    fun operationZeroCallsTheReceiverWithTwoArguments() {
        // Op 0 passes only the first two arguments, so "ignored" never reaches the function.
        assertEquals("ab", adapter({ a: Any?, b: Any? -> "$a$b" }, 0).invoke("a", "b", "ignored"))
    }

    @Test
    fun undeliveredElementsReachTheChannelCallback() {
        val seen = mutableListOf<Any?>()
        // A channel with zero capacity whose undelivered-element callback records each element it
        // gets.
        val channel = BufferedChannel<Any?>(0) { seen += it }
        adapter(channel, 1).invoke(null, "x", EmptyCoroutineContext)
        // Op 2 takes a ChannelResult and unwraps the value before handing it on. Op 1 hands on the
        // element as it is.
        adapter(channel, 2).invoke(null, ChannelResult.success<Any?>("y"), EmptyCoroutineContext)
        assertEquals(listOf("x", "y"), seen)
        // A closed result has no value to hand on.
        assertThrows(NullPointerException::class.java) { adapter(channel, 2).invoke(null, ChannelResult.closed<Any?>(null), EmptyCoroutineContext) }
        // A failing callback goes to the context's exception handler.
        var handled: Throwable? = null
        val failing = BufferedChannel<Any?>(0) { throw IllegalStateException("boom") }
        adapter(failing, 1).invoke(null, "z", CoroutineExceptionHandler { _, e -> handled = e })
        // The handler gets a wrapping exception, and the callback's own exception is its cause.
        assertEquals("boom", handled?.cause?.message)
    }

    @Test
    fun actionHandlerExecutesAndRevertsInPlace() {
        val handler = ActionHandlerImpl()
        val request = ActionRequest()
        val result = object : ActionResult {}
        // Op 3 returns the same result object and records the request on the handler.
        assertSame(result, adapter(handler, 3).invoke(request, result, done))
        assertEquals(listOf(request), handler.applied)
        // Op 4 removes the request again, which leaves the handler's list empty.
        assertSame(result, adapter(handler, 4).invoke(request, result, done))
        assertEquals(emptyList<ActionRequest>(), handler.applied)
    }

    @Test
    fun summaryHandlerRunsUndispatchedAndMaySuspend() {
        // A handler that does not suspend gives its value straight back.
        assertEquals("handled", adapter(SummaryHandler { _, _ -> "handled" }, 5).invoke(SummaryParcel(), SummaryOptions(), done))
        val suspending = SummaryHandler { _, _ -> suspendCoroutine<Any?> { } }
        // A suspendCoroutine that is never resumed makes the adapter return the
        // COROUTINE_SUSPENDED marker. `done` is never called.
        assertSame(COROUTINE_SUSPENDED, adapter(suspending, 5).invoke(SummaryParcel(), SummaryOptions(), done))
    }

    @Test
    fun dragStartTakesOnlyNullTransferData() {
        val view = x1.s_2(RuntimeEnvironment.getApplication())
        // The raw bits of 100f go in the high 32 bits and those of 50f in the low 32 bits of one
        // Long.
        val size = d1.f_2((100f.toRawBits().toLong() shl 32) or 50f.toRawBits().toLong())
        // A detached view starts no drag.
        assertEquals(false, adapter(view, 6).invoke(null, size, { _: Any? -> Unit }))
        // Any non-null transfer data fails the cast inside op 6.
        assertThrows(ClassCastException::class.java) { adapter(view, 6).invoke("data", size, { _: Any? -> Unit }) }
    }
}
