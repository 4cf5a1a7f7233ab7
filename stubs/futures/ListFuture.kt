// Stand-in for CameraX's ListFuture (not served): the completer it is given once.
package futures

import completers.Completer

class ListFuture {
    @JvmField
    var resultCompleter: Completer? = null
}
