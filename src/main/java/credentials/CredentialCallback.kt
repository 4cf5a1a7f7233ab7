/*
 * Declares the callbacks for the outcome of clearing credentials.
 */
package credentials

/** Hears how clearing the credential state ended. */
interface CredentialCallback {
    fun onResult(result: Any?)

    fun reportClearFailure(error: Any?)
}
