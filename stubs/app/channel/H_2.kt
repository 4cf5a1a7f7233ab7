// Stands in for the Realtime Database's SyncTree: its listen provider (f) and the tags of its queries.
package app.channel

class H_2(@JvmField val f: ListenProvider) {
    val tags = HashMap<Any?, Long>()

    fun interface ListenProvider {
        fun b(query: Any?)
    }

    /** tagForQuery: drops and returns the query's tag. */
    fun m(query: Any?): Long? = tags.remove(query)

    companion object {
        /** queryForListening */
        @JvmStatic
        fun k(query: Any?): Any? = query
    }
}
