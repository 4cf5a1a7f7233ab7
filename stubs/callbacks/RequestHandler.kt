// Stand-in for a request handler of unknown origin.
package callbacks

import dispatch.Request

fun interface RequestHandler {
    fun invoke(request: Request?): Any?
}
