// Stand-in for the R8-renamed block that kotlinx.coroutines' Flow.launchIn launches: it collects the
// flow to its end (the completion the renamed lambda took is not needed here).
package Dg

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class m(private val flow: Flow<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = flow.collect()
}
