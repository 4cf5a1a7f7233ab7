@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for an R8-merged kotlinx.coroutines.flow collector, one role per tag. Tag 0 is onEach's:
// the suspending action runs on each value, then the value goes on. Tag 2 is takeWhile's: values
// pass while the suspending predicate holds, and the first that fails aborts the upstream with
// AbortFlowException(this). The other tags' roles are not known here, so they refuse every value.
package B0

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class v0_2(private val tag: Int, private val collector: FlowCollector<Any?>, private val function: Function<*>) : FlowCollector<Any?> {

    constructor(tag: Int, function: Function<*>, collector: FlowCollector<Any?>) : this(tag, collector, function)

    constructor(collector: FlowCollector<Any?>, function: Function<*>) : this(0, collector, function)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (tag == 0) {
            // The action may be a compiled Java lambda, called with the value and the continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> (function as (Any?, Any?) -> Any?).invoke(value, c) }
            return collector.emit(value)
        }
        if (tag != 2) throw UnsupportedOperationException("B0.v0_2 tag $tag: role not known")
        if ((function as suspend (Any?) -> Boolean).invoke(value)) collector.emit(value) else throw AbortFlowException(this)
    }
}
