/*
 * Nests a store's flow, which starts at null, inside a controller and a host.
 */
package selection

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the picked selection. */
class SelectionStore {
    val state = MutableStateFlow<Any?>(null)
}

class SelectionController(val store: SelectionStore)

class SelectionHost(val controller: SelectionController)
