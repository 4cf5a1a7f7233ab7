package manage

/** The manage screen's controller state. */
data class ControllerState(val isProcessing: Boolean)

/** The back action. */
object ScreenAction

/** A screen's state [value]. */
class ScreenState(val value: Any?)
