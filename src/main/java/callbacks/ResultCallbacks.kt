/*
 * Adapts activity result callbacks to plain Kotlin functions.
 */
package callbacks

import androidx.activity.result.ActivityResultCallback

/** Hands a contract's result to [handler]; [kind] names the flow. */
class ContractCallback(val handler: (Any?) -> Unit, val kind: Int) : ActivityResultCallback<Any?> {
    /**
     * The result is passed to the handler unchanged, even when it is null.
     */
    override fun onActivityResult(result: Any?) = handler(result)
}

/** Hands a bank account collection's result to [handler]. */
class CollectBankCallback(val handler: (Any?) -> Unit, val kind: Int) : ActivityResultCallback<Any?> {
    /**
     * Behaves like ContractCallback; only the type differs.
     */
    override fun onActivityResult(result: Any?) = handler(result)
}
