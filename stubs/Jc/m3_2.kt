// Stand-in for the payments SDK's SetupIntent (R8-renamed): id, status (P), last error (R) and
// next action type (n()).
package Jc

import com.stripe.android.model.StripeIntent

class m3_2(
    @JvmField val id: String?,
    @JvmField val P: StripeIntent.Status?,
    @JvmField val R: Na.i_2?,
    private val nextActionType: StripeIntent.NextActionType?,
) : Qa.i_2 {
    fun n(): StripeIntent.NextActionType? = nextActionType
}
