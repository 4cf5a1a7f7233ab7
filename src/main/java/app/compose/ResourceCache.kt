/*
 * Holds named values in an insertion-ordered map, filled either by one of the two constructors or
 * by the two methods. The snapshot constructor stores a nested map under "snapshot".
 * obtainShortBuffer keeps one reusable direct short buffer per key, and putEntry stores a
 * placeholder-and-lambda pair per key. Writing a key that already exists replaces the earlier
 * entry.
 */
package app.compose

import app.database.Snapshot
import app.database.SnapshotChildIterator
import app.database.SnapshotChildren
import app.dispatch.ResultParcel
import app.lambda.ComposableLambda
import app.text.InlinePlaceholder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer

class ResourceCache {
    var entries: LinkedHashMap<String, Any?> = LinkedHashMap()

    // Flattens the snapshot's key, value, priority and child keys into the "snapshot" entry.
    constructor(snapshot: Snapshot) {
        entries = LinkedHashMap()
        val m = LinkedHashMap<String, Any?>()

        m.put("key", snapshot.reference.key())

        val indexed = snapshot.node
        m.put("value", indexed.node.getValue())

        val p = indexed.node.priority().getValue()
        // Long priorities are widened to Double, so 5L is stored as 5.0; a priority of any other
        // type is stored as it is.
        m.put("priority", if (p is Long) p.toDouble() else p)

        val size = indexed.node.childCount()
            .toInt()
        // With no children, childKeys holds an empty list rather than null.
        val result: Any? = if (size == 0) {
            emptyList<Nothing>()
        } else {
            val keys = Array<String>(size) { "" }

            var i = 0
            val iter = SnapshotChildIterator(SnapshotChildren(snapshot, indexed.iterator()), 0)
            while (iter.hasNext()) {
                val child = iter.next() as Snapshot
                val k = child.reference.key()
                keys[i++] = k ?: ""
            }
            keys.toList()
        }
        m.put("childKeys", result)

        entries["snapshot"] = m
    }

    fun obtainShortBuffer(size: Int, key: String): ShortBuffer {
        var buf = entries[key] as ShortBuffer?
        if (buf == null || buf.capacity() < size) {
            buf = ByteBuffer.allocateDirect(size * 2).order(ByteOrder.nativeOrder())
                .asShortBuffer()
        }
        buf.clear()
        buf.limit(size)
        entries[key] = buf
        return buf
    }

    /**
     * content is wrapped as a kind-0 ComposeLambda, so when the entry is composed it is invoked
     * with a String scope and content runs with mask 0.
     */
    fun putEntry(key: String, width: Long, height: Long, alignment: Int, content: ComposableLambda) {
        val wrapped = ComposeLambda(content, 0)
        val lambda = ComposableLambda(-905386904, wrapped, true)
        entries[key] = ResultParcel(InlinePlaceholder(alignment, width, height), lambda)
    }

    constructor(kind: Int) {
        when (kind) {
            3 -> {
                entries = LinkedHashMap<String, Any?>()
            }
            1 -> {
                entries = LinkedHashMap<String, Any?>()
            }
            else -> {
                entries = LinkedHashMap<String, Any?>()
            }
        }
    }
}
