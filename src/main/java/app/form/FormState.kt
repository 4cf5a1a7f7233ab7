/*
 * Describes how a form is reached by deeplink; by default type NONE with no deeplink.
 */
package app.form

enum class DeeplinkType { NONE, INTERMEDIATE_DEEPLINK }

/** Starts the flow at [url]. */
data class DeeplinkStart(val url: String?)

/** The form's deeplink and how it is reached. */
data class FormState(val deeplinkType: DeeplinkType = DeeplinkType.NONE, val deeplink: DeeplinkStart? = null)
