/*
 * Declares a synchronous request handler.
 */
package dispatch

/** Hands a request on and answers with the result. */
interface Dispatcher {
    fun dispatch(request: Request?): Any?
}
