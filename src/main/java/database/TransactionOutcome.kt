package database

/** The Dart side's answer to a transaction step: the new value, whether to abort, and whether it failed. */
data class TransactionOutcome(val value: Any?, val aborted: Boolean, val exception: Boolean)
