// Stand-in for CameraX's FutureChain (renamed): the completer attached to it, once.
package futurechain

import futures.Completer

class ChainedFuture<T> {
    @JvmField var completer: Completer<T>? = null
}
