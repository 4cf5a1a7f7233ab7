package app.savedmethods

import app.payment.DisplayableMethod

/** The saved methods shown, the one marked selected, and the screen's flags. */
data class SavedMethodsState(
    val methods: List<DisplayableMethod>,
    val selected: DisplayableMethod?,
    val isEditing: Boolean,
    val isProcessing: Boolean,
)
