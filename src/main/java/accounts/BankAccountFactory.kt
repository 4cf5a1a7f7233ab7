package accounts

/** Makes the bank account collection's configuration. */
object BankAccountFactory {
    @JvmStatic
    fun create(accountId: String?): Map<String, String?> = mapOf("account" to accountId)
}
