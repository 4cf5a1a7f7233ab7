/*
 * Holders for the picker's state, with enabled and disabled marker types.
 */
package app.picker

/** The picker's value and whether it can be used. */
class PickerContent(val isEnabled: Boolean, val value: Any?)

class PickerState(val content: PickerContent)

data class PickerEnabled(val value: Any?)

object PickerDisabled
