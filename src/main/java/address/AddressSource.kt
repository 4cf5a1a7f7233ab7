package address

/** The address that was captured. */
class AddressSource {
    var captured: Any? = null
}
