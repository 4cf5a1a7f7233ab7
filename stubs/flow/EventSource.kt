// Stands in for the R8-renamed kotlinx SharedFlow as a source of events.
package flow

import kotlinx.coroutines.flow.SharedFlow

interface EventSource : SharedFlow<Any?>
