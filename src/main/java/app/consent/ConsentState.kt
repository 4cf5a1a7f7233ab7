package app.consent

/** A consent screen's item: a text, or a text with when it was set. */
sealed class ConsentItem

data class TextValue(val text: String?) : ConsentItem()

data class TimedValue(val text: String?, val time: Long) : ConsentItem()

data class ConsentState(val item: ConsentItem?)
