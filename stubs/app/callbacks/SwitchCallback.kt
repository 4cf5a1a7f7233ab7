// Stands in for the first-commit app/callbacks/SwitchCallback.kt (merged-lambdas) until that file joins the build: the type only.
package app.callbacks

class SwitchCallback(val kind: Int)
