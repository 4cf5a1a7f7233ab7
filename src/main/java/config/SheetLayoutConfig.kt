package config

/** How the sheet is laid out. */
data class SheetLayoutConfig(val isEnabled: Boolean, val isDraggable: Boolean, val content: Any?, val isExpanded: Boolean, val isFullScreen: Boolean)
