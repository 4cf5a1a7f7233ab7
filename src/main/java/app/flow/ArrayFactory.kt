/*
 * Returns a new null-filled array on each call, one slot per flow: three flows give three nulls.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Gives combine its array of latest values: one empty slot per flow, for either kind.
 */
class ArrayFactory(private val flows: Array<Flow<Any?>>, private val kind: Int) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = arrayOfNulls(flows.size)
}
