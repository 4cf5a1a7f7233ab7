// Stand-in for androidx.credentials' ClearCredentialException (not served).
package credentialerrors

class ClearCredentialFailure(message: String?) : Exception(message)
