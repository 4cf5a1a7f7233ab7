package app.address

import kotlinx.serialization.Serializable

/**
 * The optional part of an AddressSpec.
 */
@Serializable
class AddressExtras
