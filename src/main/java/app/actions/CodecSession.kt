package app.actions

/** A session that holds the codec a DispatchAction hands on. */
class CodecSession(val codec: Any?)
