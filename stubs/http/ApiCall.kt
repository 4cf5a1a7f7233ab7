// Stands in for Retrofit's Call: its request, whose tags (e) are keyed by class.
package http

interface ApiCall {
    fun request(): Request

    class Request(@JvmField val e: Map<Class<*>, Any?>)
}
