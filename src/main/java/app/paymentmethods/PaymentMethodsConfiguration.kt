package app.paymentmethods

/**
 * The host's settings; without a publishable key no Link account session can start.
 */
class PaymentMethodsConfiguration(val publishableKey: String?)
