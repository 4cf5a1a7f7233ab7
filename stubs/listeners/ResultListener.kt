// Stands in for a call's result listener.
package listeners

interface ResultListener {
    fun onSuccess(result: String)

    fun onFailure(error: Exception)
}
