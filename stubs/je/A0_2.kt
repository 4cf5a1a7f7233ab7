// Stands in for a Stripe Financial Connections view model: the selected account (M) and the selected subscription ids (R).
package je

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class A0_2 {
    @JvmField
    val M: Dg.l0_2 = object : Dg.l0_2, MutableStateFlow<Any?> by MutableStateFlow(null) {}

    @JvmField
    val R: Dg.l0_2 = object : Dg.l0_2, MutableStateFlow<Any?> by MutableStateFlow(emptySet<Any?>()) {}
}
