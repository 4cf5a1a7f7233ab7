// Stand-in for the Realtime Database's DataSnapshot as its internals see it (renamed): its
// reference (key()) and indexed node (value, priority, child count, children), over the in-memory
// database's snapshot.
package app.database

import com.google.firebase.database.DataSnapshot

class Snapshot(val data: DataSnapshot) {
    class Reference(private val key: String?) {
        fun key(): String? = key
    }

    class Priority(private val value: Any?) {
        fun getValue(): Any? = value
    }

    class Node(private val data: DataSnapshot) {
        fun getValue(): Any? = data.value
        fun priority(): Priority = Priority(data.priority)
        fun childCount(): Int = data.children.size
    }

    class IndexedNode(data: DataSnapshot) : Iterable<DataSnapshot> {
        val node = Node(data)
        private val children = data.children

        override fun iterator(): Iterator<DataSnapshot> = children.iterator()
    }

    val reference = Reference(data.key)
    val node = IndexedNode(data)
}
