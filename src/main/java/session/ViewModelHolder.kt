package session

/** Holds the view model a launcher reports to. */
class ViewModelHolder(val viewModel: Any?)
