// Stands in for an R8-merged reply lambda; it keeps the result it was given.
package webview

class MessageReply(val kind: Int) : (Any?) -> Unit {
    var result: Any? = null

    override fun invoke(result: Any?) {
        this.result = result
    }
}
