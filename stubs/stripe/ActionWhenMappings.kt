// Stands in for the Kotlin when-mapping of Stripe's next action: 1-6 the actions that count as done, 7-14 those that do not.
package stripe

import intents.NextActionType
import intents.NextActionType.*

object ActionWhenMappings {
    private val order = listOf(
        DisplayOxxoDetails, DisplayBoletoDetails, DisplayKonbiniDetails, VerifyWithMicrodeposits, DisplayMultibancoDetails, DisplayPayNowDetails,
        RedirectToUrl, UseStripeSdk, AlipayRedirect, BlikAuthorize, WeChatPayRedirect, UpiAwaitNotification, CashAppRedirect, SwishRedirect,
    )

    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType` = IntArray(NextActionType.entries.size).also { map ->
        order.forEachIndexed { index, type -> map[type.ordinal] = index + 1 }
    }
}
