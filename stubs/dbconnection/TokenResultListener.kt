// Stand-in for the Realtime Database's GetTokenCompletionListener (renamed).
package dbconnection

interface TokenResultListener {
    fun onSuccess(s: String)

    fun onError(s: String)
}
