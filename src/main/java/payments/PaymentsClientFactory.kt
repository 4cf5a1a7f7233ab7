/*
 * Holds the inputs for building payment clients, an environment flow and a context, and wraps a
 * built client.
 */
package payments

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

class ContextHolder(val context: Context)

/** Makes Google Pay clients for [environment] in the held context. */
class PaymentsClientFactory(val environment: StateFlow<Int>, val contextHolder: ContextHolder)

/** A Google Pay client. */
class PaymentsClientWrapper(val client: M6.r_2)
