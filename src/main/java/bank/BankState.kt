/*
 * Holds the bank flow's settings, its launcher, and every result handed back to it.
 */
package bank

import launchers.LauncherHolder

/** The bank flow's settings. */
class BankConfig(val isInstantDebits: Boolean, val clientKey: String, val accountId: String?)

/** The bank flow: its launcher and the results it was handed. */
class BankState(val config: BankConfig) {
    /**
     * Stays null until a launcher is assigned.
     */
    var launcher: LauncherHolder? = null
    /**
     * Both handlers append here in arrival order, so results of either kind share one list.
     */
    val results = ArrayList<Any?>()

    fun handleInstantDebitsResult(result: Any?) {
        results.add(result)
    }

    fun handleCollectBankAccountResult(result: Any?) {
        results.add(result)
    }
}

/** Hosts the bank flow. */
class BankHost
