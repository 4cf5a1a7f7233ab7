// Stands in for an R8-renamed payments SDK view model (not served): j is the context its work runs in; runs counts that work.
package Nd

class u_2(@JvmField val j: kotlin.coroutines.CoroutineContext) { @JvmField var runs = 0 }
