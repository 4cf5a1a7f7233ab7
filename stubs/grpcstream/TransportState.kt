// Stand-in for grpc-okhttp's client stream transport state (renamed): its lock, and the headers and
// path of the stream once it is started.
package grpcstream

import rpcmeta.RequestMetadata

class TransportState {
    @JvmField val lock = Any()
    var startedPath: String? = null
    var startedHeaders: RequestMetadata? = null

    companion object {
        @JvmStatic
        fun startStream(state: TransportState, headers: RequestMetadata, path: String) {
            check(state.startedPath == null) { "Stream already started" }
            state.startedHeaders = headers
            state.startedPath = path
        }
    }
}
