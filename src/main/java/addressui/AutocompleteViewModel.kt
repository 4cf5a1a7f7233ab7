package addressui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The autocomplete screen's state: the query typed last. */
class AutocompleteViewModel : ViewModel() {
    val query = MutableStateFlow<String?>(null)

    fun onQueryChanged(query: String) {
        this.query.value = query
    }
}
