// Stands in for the first-commit app/callbacks/SwitchCallback.kt (merged-lambdas) until that file joins the build: its constructor, as a type.
package app.callbacks

class SwitchCallback(private val target: Any?, private val kind: Int)
