// Stand-in for DataTransport's TransportContext (its builder's setters are not properties there).
package transport

import com.google.android.datatransport.Priority

class SendContext(val backendName: String, val priority: Priority, val extras: ByteArray?) {
    class Builder {
        private var backendName: String? = null
        /**
         * Null is accepted here, unlike AutoValue's setPriority, which throws
         * NullPointerException.
         */
        var priority: Priority? = null
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder = apply {
            backendName = name ?: throw NullPointerException("Null backendName")
        }

        fun build() = SendContext(
            backendName ?: throw IllegalStateException("Missing required properties: backendName"),
            priority ?: throw IllegalStateException("Missing required properties: priority"), extras
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
