/*
 * refresh runs the given suspend loader in the caller's coroutine.
 */
package viewmodel

import androidx.lifecycle.ViewModel

/** The sheet's view model; [refresh] reloads what it shows. */
class SheetViewModel(private val load: suspend () -> Unit) : ViewModel() {
    suspend fun refresh() = load()
}
