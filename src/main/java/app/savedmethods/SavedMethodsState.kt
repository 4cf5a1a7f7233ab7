/*
 * Plain data holders for the saved-methods screen: its state, a display-name source and a list
 * item pairing a SavedPaymentMethod with its name and label. None of them hold logic, and display
 * names are keyed by type string.
 */
package app.savedmethods

import app.payment.DisplayableMethod

/** The saved methods shown, the one marked selected, and the screen's flags. */
data class SavedMethodsState(
    val methods: List<DisplayableMethod>,
    val selected: DisplayableMethod?,
    val isEditing: Boolean,
    val isProcessing: Boolean,
)

/** How saved methods are shown: their display names by type, and the shared config. */
class SavedMethodsSource(val displayNames: Map<String, String>, val config: Any?)

/**
 * Holds the same two values as SavedMethodsSource: display names keyed by type and the shared
 * config.
 */
class SavedMethodsConfig(val displayNames: Map<String, String>, val config: Any?)

/** A saved method as its list shows it: its name by type, and the label given. */
data class SavedMethodItem(val method: app.parcel.SavedPaymentMethod, val displayName: String?, val config: Any?, val label: String?)
