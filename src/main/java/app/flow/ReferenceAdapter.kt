/*
 * Three-argument function reference whose `operation` picks the target. Operation 0 forwards two
 * arguments to the receiver. Operations 1 and 2 hand an element to the receiver channel's
 * undelivered-element callback. Operations 3 to 5 start a handler call on the continuation passed
 * as the third argument. Any other value reads density and font scale from the receiver view's
 * resources. It combines them with a size and a decoration callback into a builder, then passes
 * that builder with the view to x1.F_2.a.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.work.ActionResult
import android.content.res.Resources
import android.view.View
import handler.ActionHandlerImpl
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.internal.callUndeliveredElement
import parcel.ActionRequest
import parcel.SummaryParcel
import request.SummaryOptions
import summary.SummaryHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Three-argument function references; `operation` selects the bound target.
class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val operation: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (operation) {
            // The third argument is dropped.
            0 ->
                (this.receiver as (Any?, Any?) -> Any?).invoke(p1, p2)

            // The first argument is ignored, and the second is the element itself.
            1 -> {
                val context = p3 as CoroutineContext
                val onUndelivered = (this.receiver as BufferedChannel<Any?>).onUndeliveredElement
                // If the channel has no undelivered-element callback, `!!` throws
                // NullPointerException.
                onUndelivered!!.callUndeliveredElement(p2, context)
                Unit
            }

            2 -> {
                val result = p2 as ChannelResult<*>
                val context = p3 as CoroutineContext
                val onUndelivered = (this.receiver as BufferedChannel<Any?>).onUndeliveredElement
                // Both the callback and the value unwrapped from `result` must be non-null, or
                // NullPointerException is thrown.
                onUndelivered!!.callUndeliveredElement(result.getOrNull()!!, context)
                Unit
            }

            // The suspend cases run on the caller's continuation and return either
            // COROUTINE_SUSPENDED or the boxed result.
            3 -> {
                val request = p1 as ActionRequest
                val result = p2 as ActionResult
                val handler = this.receiver as ActionHandlerImpl
                // Wrapping the call in a lambda lets startCoroutineUninterceptedOrReturn run it on
                // the current thread, without dispatching, using the given continuation.
                val call: suspend () -> Any? = { handler.execute(request, result) }
                call.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
            }

            // This case matches case 3 but calls revert instead of execute.
            4 -> {
                val request = p1 as ActionRequest
                val result = p2 as ActionResult
                val handler = this.receiver as ActionHandlerImpl
                val call: suspend () -> Any? = { handler.revert(request, result) }
                call.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
            }

            // This case runs the summary handler with the same start-and-return rules as cases 3
            // and 4.
            5 -> {
                val parcel = p1 as SummaryParcel
                val options = p2 as SummaryOptions
                val handler = this.receiver as SummaryHandler
                val call: suspend () -> Any? = { handler.handle(parcel, options) }
                call.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
            }

            else -> {
                // This branch only accepts a null first argument; any non-null value throws
                // ClassCastException.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val size = (p2 as d1.f_2).a
                val drawDecoration = p3 as (Any?) -> Any?
                val view: View = this.receiver as x1.s_2
                val resources: Resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val shadowBuilder = a1.a_2(R1.c_2(density, fontScale), size, drawDecoration)
                // The branch's value, and so invoke's result, is whatever this call returns.
                x1.F_2.a.a(view, null, shadowBuilder)
            }
        }
    }
}
