// Stands in for the R8-renamed kotlinx StateFlow.
package flows

import kotlinx.coroutines.flow.StateFlow

interface ReadableState : StateFlow<Any?>
