// Stand-in for an R8-renamed kotlinx.coroutines.flow collector built from a Ref.ObjectRef, a
// downstream collector and a two-argument function. What it does with them is not known here, so
// it refuses every value.
package Dg

import kotlinx.coroutines.flow.FlowCollector

class g_2(state: kotlin.jvm.internal.Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>, function: (Any?, Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw UnsupportedOperationException("Dg.g_2: role not known")
}
