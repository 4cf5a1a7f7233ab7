// Stand-in for kotlinx.coroutines' callUndeliveredElement (R8-renamed, internal there): runs the
// callback and hands what it throws to the context's exception handler.
package Fg

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

object b_2 {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun a(onUndelivered: (Any?) -> Unit, element: Any?, context: CoroutineContext) {
        try {
            onUndelivered(element)
        } catch (e: Throwable) {
            handleCoroutineException(context, RuntimeException("Exception in undelivered element handler for $element", e))
        }
    }
}
