package coroutine.flow

import kotlinx.coroutines.flow.Flow

/**
 * A flow whose items collectListSuspend gathers into a list.
 */
class FlowSource(val flow: Flow<Any?>)
