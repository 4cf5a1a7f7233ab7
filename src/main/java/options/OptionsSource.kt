package options

/** The options offered. */
class OptionsSource(val options: List<String>)
