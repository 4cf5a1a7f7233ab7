// Stands in for Retrofit's Response: the raw HTTP response and the converted body.
package http

class ApiResponse(val raw: Raw, val body: Any?) {
    /** The raw response: its status code. */
    class Raw(val code: Int) {
        fun isSuccessful() = code in 200..299
    }
}
