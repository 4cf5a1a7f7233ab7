// Stand-in for Retrofit's Response (R8-renamed): the raw response (a; i() = isSuccessful) and body (b).
package oh

class O_2(@JvmField val a: Raw, @JvmField val b: Any?) {
    class Raw(val code: Int) {
        fun i(): Boolean = code in 200..299
    }
}
