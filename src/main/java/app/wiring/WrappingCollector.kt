package app.wiring

import Dg.j_2

/**
 * The collector DelegatingCollector wraps around its downstream, one per kind. What sets the kinds
 * apart is not known here, so every kind passes each value on unchanged.
 */
class WrappingCollector(private val downstream: j_2, private val kind: Int) : j_2 {
    constructor(downstream: j_2) : this(downstream, 2)

    override suspend fun emit(value: Any?) = downstream.emit(value)
}
