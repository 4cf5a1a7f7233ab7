// Stands in for Stripe's repository of payment calls.
package Mc

import Jc.m1_2
import Jc.p0_2
import Jc.s0_2
import Ta.k_2

interface e0_2 {
    suspend fun n(params: p0_2, options: k_2): Any?

    suspend fun o(intentId: String, source: s0_2, options: k_2): Result<m1_2>

    suspend fun r(intentId: String, source: s0_2, options: k_2): Result<m1_2>
}
