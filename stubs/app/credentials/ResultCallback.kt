// Stand-in for the credentials library's CredentialManagerCallback (renamed).
package app.credentials

interface ResultCallback {
    fun onResult(result: Any?)

    fun onError(error: Any?)
}
