package app.actions2

/**
 * The owner a ChangeCallbackDelegate reports to.
 */
class CodecController
