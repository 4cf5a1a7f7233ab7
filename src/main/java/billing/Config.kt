/*
 * Describes the Google Pay button's size and which contact fields it asks for.
 */
package billing

/**
 * Min and Full are the two sizes the button can take.
 */
enum class Size { Min, Full }

/** The Google Pay button's settings. */
data class Config(val isEmailRequired: Boolean, val size: Size, val isPhoneRequired: Boolean)
