package app.paymentmethods

import app.linking.LinkSessionConfiguration

/**
 * The Link account session that was started, kept in the state.
 */
data class LinkSessionHolder(val configuration: LinkSessionConfiguration)
