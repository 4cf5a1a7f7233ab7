package tags

enum class ClickableKind { CLICKABLE, URL }
