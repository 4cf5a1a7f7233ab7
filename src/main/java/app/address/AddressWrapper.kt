package app.address

/** A text to show with the optional id of what it points to. */
data class AddressWrapper(val trigger: String, val id: String?) {
    companion object {
        fun wrap(trigger: String, id: String?) = AddressWrapper(trigger, id)
    }
}
