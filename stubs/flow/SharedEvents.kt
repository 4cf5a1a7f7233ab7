// Stands in for the R8-renamed kotlinx MutableSharedFlow(): the real one, with no replay.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedEvents private constructor(real: MutableSharedFlow<Any?>) : EventSource, MutableSharedFlow<Any?> by real {
    constructor() : this(MutableSharedFlow())
}
