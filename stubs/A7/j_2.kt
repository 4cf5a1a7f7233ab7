// Stand-in for DataTransport's TransportContext.Builder (R8-renamed): backend name (W), priority
// (d), extras (c), build (t).
package A7

import com.google.android.datatransport.Priority

class j_2 {
    private var backendName: String? = null

    @JvmField var d: Priority? = null

    @JvmField var c: ByteArray? = null

    fun W(name: String?): j_2 {
        backendName = name ?: throw NullPointerException("Null backendName")
        return this
    }

    fun t(): P5.i_2 = P5.i_2(backendName ?: throw IllegalStateException("Missing required properties: backendName"), c, d ?: throw IllegalStateException("Missing required properties: priority"))
}
