package commands

/** Closes the sheet. */
object DismissCommand
