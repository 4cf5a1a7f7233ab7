// Stand-in for CallbackToFutureAdapter.Resolver under a renamed member (setResultOnce is attachCompleter).
package completers

interface CompleterResolver {
    fun setResultOnce(completer: Completer?): Any?
}
