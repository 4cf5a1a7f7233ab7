package app.linking

/**
 * What a Link account session needs to start. A null [accountId] means the platform's own
 * account.
 */
data class LinkSessionConfiguration(val clientSecret: String, val publishableKey: String, val accountId: String?)
