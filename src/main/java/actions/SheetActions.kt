package actions

/** Sends commands to a sheet's view model. */
object SheetActions {
    @JvmStatic
    fun dispatch(viewModel: SheetCommands, command: Any, animate: Boolean) {
        viewModel.onCommand(command, animate)
    }
}

/** Takes a sheet's commands. */
fun interface SheetCommands {
    fun onCommand(command: Any, animate: Boolean)
}
