// Stand-in for the renamed CallbackToFutureAdapter.Completer: the same as FutureCompleter.
package completers

typealias Completer = futureadapter.FutureCompleter
