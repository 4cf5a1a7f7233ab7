package app.camera.result

import kotlinx.coroutines.flow.Flow

/**
 * The autocomplete activity's view model: the updates it sends to the activity.
 */
class AutocompleteViewModel(val updates: Flow<Any?>)
