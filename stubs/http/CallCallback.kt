// Stands in for Retrofit's Callback.
package http

interface CallCallback {
    fun onResponse(call: ApiCall, response: ApiResponse)

    fun onFailure(call: ApiCall, error: Throwable)
}
