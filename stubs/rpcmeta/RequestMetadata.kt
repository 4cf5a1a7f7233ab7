// Stand-in for gRPC's Metadata (renamed): the request headers.
package rpcmeta

class RequestMetadata(val headers: Map<String, String>)
