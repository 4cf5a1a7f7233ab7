// Stand-in for DataTransport's TransportContext (R8-renamed): a backend, its extras and priority;
// `a()` = builder().
package P5

import com.google.android.datatransport.Priority

data class i_2(val backendName: String, val extras: ByteArray?, val priority: Priority) {
    companion object {
        @JvmStatic
        fun a(): A7.j_2 = A7.j_2()
    }
}
