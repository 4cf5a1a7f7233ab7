// Stand-in for the payments SDK's bank repository (not served): the banks a bank field offers.
package forms

object BankList {
    @JvmField
    val banks = listOf("abn_amro", "asn_bank", "bunq", "ing", "knab", "rabobank", "regiobank", "revolut", "sns_bank", "triodos_bank", "van_lanschot")
}
