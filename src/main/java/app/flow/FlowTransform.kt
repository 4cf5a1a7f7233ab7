/*
 * Collects one of several flow operators chosen by `operation`, each reading `upstream` and
 * `transform` with its own casts. Cases 0 and 1 combine an array of flows and hand a
 * SuspendInvoker to `combineInternal`, which applies a five- or six-argument transform to the
 * latest values and emits the result. Most other cases wrap the downstream collector in a storage
 * collector and collect upstream into it. Case 3 runs a start block first, and case 5 stops
 * quietly when its own collector aborts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.flow.internal.combineInternal
import kotlin.coroutines.coroutineContext

// Flow operators sharing one implementation; `operation` selects how upstream is collected.
class FlowTransform(
    private val operation: Int,
    private val upstream: Any?,
    private val transform: Any?,
) : Flow<Any?> {
    /**
     * This constructor fixes the operation at 4, so the transform is a two-argument function fed
     * through a fresh ObjectRef.
     */
    constructor(upstream: Flow<Any?>, transform: (Any?, Any?) -> Any?) : this(4, upstream, transform)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any operation outside 0..8 goes to the else branch, which has the same shape as cases 7
        // and 8 but uses selector 21.
        when (operation) {
            0 -> {
                val flows = upstream as Array<Flow<Any?>>
                // combineInternal waits until every flow has emitted once, then calls the invoker
                // with the array of latest values on each new emission; SuspendInvoker case 0
                // reads slots 0 to 4, so fewer than five flows throws.
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 0),
                    SuspendInvoker(transform as (Any?, Any?, Any?, Any?, Any?) -> Any?, 0)
                        as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
                )
            }

            // Same as case 0, but with a six-argument transform, so at least six flows are needed.
            1 -> {
                val flows = upstream as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 1),
                    SuspendInvoker(transform as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?, 1)
                        as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
                )
            }

            2 -> {
                val storage = B0.v0_2(1, collector, transform as (Any?) -> Any?)
                (upstream as Dg.j0_2).collect(storage)
            }

            3 -> {
                // Runs the start action through a safe collector before collecting upstream.
                val safeCollector = SafeCollector(collector, coroutineContext)
                // The finally block releases the safe collector's intercepted continuation even
                // when the start block throws.
                try {
                    (upstream as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // The second flow is collected with the original collector, not the safe one.
                    safeCollector.releaseIntercepted()
                }
                (transform as Dg.l0_2).collect(collector)
            }

            4 -> {
                // The ref starts holding null and stays shared with the storage collector across
                // every upstream emission.
                val state = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val storage = Dg.g_2(state, collector, transform as (Any?, Any?) -> Any?)
                (upstream as Flow<Any?>).collect(storage)
            }

            5 -> {
                // Upstream must itself be a FlowTransform; any other type throws
                // ClassCastException.
                val source = upstream as FlowTransform
                val storage = B0.v0_2(2, transform as Function<*>, collector)
                // The wrapping collector aborts the upstream once it is done.
                try {
                    source.collect(storage)
                } catch (e: AbortFlowException) {
                    // checkOwnership rethrows an abort that belongs to a different collector, so
                    // only this operator's own stop is swallowed.
                    e.checkOwnership(storage)
                    // After its own abort, collection returns normally unless the coroutine was
                    // cancelled meanwhile, in which case ensureActive throws.
                    coroutineContext.ensureActive()
                }
            }

            6 -> {
                // Collects the upstream's `a` flow, not the upstream object itself.
                val storage = B0.v0_2(collector, transform as Function<*>)
                (upstream as Dg.S_2).a.collect(storage)
            }

            // Cases 7, 8 and else differ only in the selector passed to B0.v0_2.
            7 -> {
                val storage = B0.v0_2(13, collector, transform as Function<*>)
                (upstream as kotlinx.coroutines.flow.Flow<Any?>).collect(storage)
            }

            8 -> {
                val storage = B0.v0_2(17, collector, transform as Function<*>)
                (upstream as kotlinx.coroutines.flow.Flow<Any?>).collect(storage)
            }

            else -> {
                val storage = B0.v0_2(21, collector, transform as Function<*>)
                (upstream as kotlinx.coroutines.flow.Flow<Any?>).collect(storage)
            }
        }
    }
}
