// Stand-in for the payments SDK's bank icon lookup (not served): a known bank's icon, else the default.
package app.payments.icons

object BankIcons {
    /** Bank names, matched ignoring case, and their icons. */
    val known: List<Pair<Regex, Int>> = listOf(Regex("bank of america", RegexOption.IGNORE_CASE) to app.common.R.drawable.stripe_ic_bank_boa)
}

fun bankIconRes(defaultIcon: Int, bankName: String?): Int =
    bankName?.let { name -> BankIcons.known.firstOrNull { it.first.containsMatchIn(name) }?.second } ?: defaultIcon
