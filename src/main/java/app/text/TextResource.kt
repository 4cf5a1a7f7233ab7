package app.text

/** A text to show. */
data class TextResource(val text: String)
