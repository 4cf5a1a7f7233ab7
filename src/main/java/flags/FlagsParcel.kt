package flags

/** A pane's icon flags. */
class FlagsParcel(val flags: Int)
