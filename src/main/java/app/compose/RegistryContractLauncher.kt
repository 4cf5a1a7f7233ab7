/*
 * Registers a callback with the owner's registry under a key joined from key and the contract's
 * class name; key "pick" with contract class a.B gives "pick_a.B".
 */
package app.compose

import app.contract.ResultContract
import app.result.RegistryOwner
import app.result.ResultCallback
import app.result.ResultCaller
import app.result.ResultLauncher

class RegistryContractLauncher(
    val key: String,
    val owner: RegistryOwner,
) : ResultCaller {
    override fun register(callback: ResultCallback, contract: ResultContract): ResultLauncher =
        owner.registry().d(
            "${key}_${contract.javaClass.name}",
            contract,
            callback,
        )
}
