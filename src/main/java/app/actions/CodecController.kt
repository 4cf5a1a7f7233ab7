package app.actions

/**
 * The owner a ChangeCallbackDelegate reports to; it holds the codec a DispatchAction hands on.
 */
class CodecController {
    var codec: Any? = null
}
