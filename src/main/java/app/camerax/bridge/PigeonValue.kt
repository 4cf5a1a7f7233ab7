package app.camerax.bridge

/** A value the camerax plugin hands back. */
class PigeonValue(val value: Any?)
