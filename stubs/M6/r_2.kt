// Stands in for Google Wallet's PaymentsClient (not served; a billing service, answering unpaid): keeps what it is made with.
package M6

import android.content.Context

/**
 * isReadyToPay takes no request and answers a plain false, where the real client answers through a
 * Task.
 */
class r_2(@JvmField val context: Context, @JvmField val activity: Any?, @JvmField val api: Any, @JvmField val options: w_2, @JvmField val settings: Any) {
    /** Google Pay is never ready here. */
    fun isReadyToPay(): Boolean = false
}
