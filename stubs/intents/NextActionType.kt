// Stands in for Stripe's StripeIntent.NextActionType.
package intents

/**
 * Lacks Stripe's per-value API code.
 */
enum class NextActionType {
    RedirectToUrl, UseStripeSdk, DisplayOxxoDetails, AlipayRedirect, BlikAuthorize, WeChatPayRedirect, VerifyWithMicrodeposits,
    UpiAwaitNotification, CashAppRedirect, DisplayBoletoDetails, DisplayKonbiniDetails, DisplayMultibancoDetails, DisplayPayNowDetails, SwishRedirect,
}
