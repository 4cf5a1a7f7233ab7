// Stand-in for Compose's bring-into-view request (renamed): its current bounds and the waiting
// caller.
package app.scroll

import kotlin.coroutines.Continuation

class ScrollRequest(val currentBounds: () -> Any?, val continuation: Continuation<Unit>)
