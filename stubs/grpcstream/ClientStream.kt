// Stand-in for grpc-okhttp's OkHttpClientStream (renamed): its method, whether it uses GET, and its
// transport state.
package grpcstream

class ClientStream(val method: Method, val transportState: TransportState) {
    class Method(val fullName: Any?)

    var useGet = false
}
