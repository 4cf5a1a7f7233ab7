// Stand-in for the Stripe Android SDK's StripeIntent (not served): its Usage, Status and
// NextActionType enums, carried by name.
package com.stripe.android.model

interface StripeIntent {
    /** How the intent's payment method is meant to be used later. */
    enum class Usage { OnSession, OffSession, OneTime }

    enum class Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture }

    enum class NextActionType {
        RedirectToUrl, UseStripeSdk, DisplayOxxoDetails, AlipayRedirect, BlikAuthorize, WeChatPayRedirect,
        VerifyWithMicrodeposits, UpiAwaitNotification, CashAppRedirect, DisplayBoletoDetails, DisplayKonbiniDetails,
        SwishRedirect, DisplayMultibancoDetails, DisplayPayNowDetails,
    }
}
