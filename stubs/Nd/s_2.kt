// Stands in for an R8-renamed payments SDK suspend block (not served; its body is not in the code): it marks its owner's work as run.
package Nd

import kotlinx.coroutines.CoroutineScope

class s_2(private val owner: u_2, private val completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        owner.runs++
        return Unit
    }
}
