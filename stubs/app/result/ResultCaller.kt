// Stand-in for androidx.activity's ActivityResultCaller under a renamed name: registers a contract
// and its callback for a launcher.
package app.result

import app.contract.ResultContract

interface ResultCaller {
    fun register(callback: ResultCallback, contract: ResultContract): ResultLauncher
}
