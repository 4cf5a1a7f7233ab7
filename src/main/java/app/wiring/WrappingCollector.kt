/*
 * Wraps a flow collector so that values reach the downstream collector one by one.
 */
package app.wiring

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector DelegatingCollector wraps around its downstream, one per kind. What sets the kinds
 * apart is not known here, so every kind passes each value on unchanged.
 */
class WrappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    /**
     * A wrapper built without a kind gets kind 2.
     */
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 2)

    /**
     * Suspends until the downstream emit returns, so its pacing and exceptions reach the upstream
     * flow.
     */
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
