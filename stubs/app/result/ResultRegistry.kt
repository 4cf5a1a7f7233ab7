// Stand-in for androidx.activity's ActivityResultRegistry under a renamed name: d is register,
// handed on to the real registry.
package app.result

import androidx.activity.result.ActivityResultRegistry
import app.contract.ResultContract

class ResultRegistry(private val real: ActivityResultRegistry) {
    fun d(key: String, contract: ResultContract, callback: ResultCallback): ResultLauncher = real.register(key, contract, callback)
}
