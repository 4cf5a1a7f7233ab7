// Stand-in for an R8-merged kotlinx.coroutines.flow facade: a is MutableSharedFlow(...) with its
// default-argument mask, h is distinctUntilChanged; both hand on to the real ones.
package Dg

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object Y_2 {
    /** Bits 1, 2 and 4 of [mask] leave replay, extraBufferCapacity and onBufferOverflow at their defaults. */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): X_2 = X_2(
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!,
        )
    )

    @JvmStatic
    fun h(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}
