package app.camerax.bridge

/** An instance the camerax plugin hands back, by identifier. */
class PigeonInstance(val identifier: Long)
