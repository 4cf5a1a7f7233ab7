// Stand-in for the Realtime Database's app check token change listener (renamed).
package dbcore

interface AppCheckTokenListener {
    fun onAppCheckTokenChanged(s: String?)
}
