package app.events

/** The event sent when [pane] is shown; [code] is the value the sender gives with it. */
data class PaneShown(val pane: String, val code: Int)
