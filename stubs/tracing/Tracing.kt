// Stand-in for gRPC's PerfMark (renamed): a no-op tracer, as gRPC's default implementation is.
package tracing

object Tracing {
    @JvmField val impl: Any = Any()

    @JvmStatic
    fun startTask() {}
}
