package addressinput

/** How the address is typed in; [onAction] runs when its trailing icon is pressed. */
open class AddressInputMode(val onAction: () -> Any?)

/** An action with an optional [callback]. */
class AddressAction(val callback: (() -> Any?)?)
