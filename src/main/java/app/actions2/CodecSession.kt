package app.actions2

/** A session that holds the codec a DispatchAction hands on. */
class CodecSession(val codec: Any?)
