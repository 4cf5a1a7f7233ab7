// Stands in for the Realtime Database's Path: its segments.
package app.channel

class i_2(val segments: List<String>) {
    fun isEmpty(): Boolean = segments.isEmpty()
}
