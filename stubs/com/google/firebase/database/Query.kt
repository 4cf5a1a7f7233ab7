// Stand-in for Firebase's Query: the children of one location in a chosen order (key, a child's
// value, the value or the priority), cut by start, end and limit, read once or observed. Values
// order as the real database does: null, false, true, numbers, strings, then objects.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val segments: List<String>,
    private val order: Order = Order.KEY,
    private val orderPath: List<String> = emptyList(),
    private val start: Bound? = null,
    private val end: Bound? = null,
    private val limit: Int? = null,
    private val fromLast: Boolean = false,
) {
    internal enum class Order { KEY, CHILD, VALUE, PRIORITY }

    internal class Bound(val value: Any?, val key: String?)

    fun orderByKey() = copy(order = Order.KEY)

    fun orderByValue() = copy(order = Order.VALUE)

    fun orderByPriority() = copy(order = Order.PRIORITY)

    fun orderByChild(path: String) = copy(order = Order.CHILD, orderPath = FirebaseDatabase.segments(path))

    @JvmOverloads
    fun startAt(value: Any?, key: String? = null) = copy(start = Bound(value, key))

    @JvmOverloads
    fun endAt(value: Any?, key: String? = null) = copy(end = Bound(value, key))

    @JvmOverloads
    fun equalTo(value: Any?, key: String? = null) = copy(start = Bound(value, key), end = Bound(value, key))

    /**
     * A zero or negative limit is taken as given, while Firebase throws IllegalArgumentException
     * unless the limit is positive.
     */
    fun limitToFirst(limit: Int) = copy(limit = limit, fromLast = false)

    fun limitToLast(limit: Int) = copy(limit = limit, fromLast = true)

    fun get(): Task<DataSnapshot> = Tasks.forResult(snapshot())

    /** Every location is always in memory here, so there is nothing more to keep. */
    fun keepSynced(keepSynced: Boolean) {}

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        // The listener hears the current data before this returns, while Firebase answers later on
        // the main thread.
        database.register(Registration(listener, null))
        return listener
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        database.register(Registration(null, listener))
        return listener
    }

    fun removeEventListener(listener: Any) = database.unregister(listener)

    internal fun snapshot(): DataSnapshot = synchronized(database) {
        val node = database.read(segments)
        val children = if (node is Map<*, *>) selected(node) else emptyList()
        val value = if (node is Map<*, *>) children.associateTo(LinkedHashMap()) { it.key to it.value } else node
        DataSnapshot(segments.lastOrNull(), value, database.priority(segments), children)
    }

    private fun selected(node: Map<*, *>): List<DataSnapshot> {
        val sorted = node.keys.map { key ->
            val path = segments + (key as String)
            DataSnapshot(key, node[key], database.priority(path), FirebaseDatabase.childrenByKey(database, path, node[key]))
        }.sortedWith { a, b -> compare(a, b.key!!, orderValue(b)) }
        val cut = sorted.filter { child ->
            (start == null || compare(child, start.key, start.value) >= 0) && (end == null || compare(child, end.key, end.value) <= 0)
        }
        return when {
            limit == null -> cut
            fromLast -> cut.takeLast(limit)
            else -> cut.take(limit)
        }
    }

    private fun orderValue(child: DataSnapshot): Any? = when (order) {
        Order.KEY -> child.key
        Order.VALUE -> child.value
        Order.PRIORITY -> child.priority
        Order.CHILD -> orderPath.fold(child.value) { node, key -> (node as? Map<*, *>)?.get(key) }
    }

    /** The child against an order value and key; a null key compares equal to any key. */
    private fun compare(child: DataSnapshot, key: String?, value: Any?): Int {
        val byValue = if (order == Order.KEY) compareKeys(child.key!!, value as String) else compareValues(orderValue(child), value)
        return if (byValue != 0 || key == null) byValue else compareKeys(child.key!!, key)
    }

    /**
     * Each call replaces the setting before it, while Firebase throws when an order, a start, an
     * end or a limit is set twice.
     */
    private fun copy(
        order: Order = this.order,
        orderPath: List<String> = this.orderPath,
        start: Bound? = this.start,
        end: Bound? = this.end,
        limit: Int? = this.limit,
        fromLast: Boolean = this.fromLast,
    ) = Query(database, segments, order, orderPath, start, end, limit, fromLast)

    internal inner class Registration(val valueListener: ValueEventListener?, val childListener: ChildEventListener?) {
        private var last: DataSnapshot? = null

        fun listens(listener: Any) = listener === valueListener || listener === childListener

        /** Tells the listener what changed since it last heard; the first call reports everything. */
        fun refresh() {
            val previous = last
            val current = snapshot()
            last = current
            if (valueListener != null && (previous == null || signature(previous) != signature(current))) {
                valueListener.onDataChange(current)
            }
            if (childListener == null) return
            val before = previous?.children.orEmpty()
            val beforeKeys = before.map { it.key }
            val currentKeys = current.children.map { it.key }
            before.filter { it.key !in currentKeys }.forEach { childListener.onChildRemoved(it) }
            // A child that stayed has moved when its own order value changed its place among the children
            // that stayed; the children it passed only shift.
            val stayedBefore = beforeKeys.filter { it in currentKeys }
            val stayedNow = currentKeys.filter { it in beforeKeys }
            // Events come child by child, with added, moved and changed mixed, while Firebase
            // sends all removals, then all additions, then moves, then changes.
            current.children.forEachIndexed { index, child ->
                val previousKey = currentKeys.getOrNull(index - 1)
                val oldIndex = beforeKeys.indexOf(child.key)
                if (oldIndex < 0) return@forEachIndexed childListener.onChildAdded(child, previousKey)
                val old = before[oldIndex]
                if (compareValues(orderValue(old), orderValue(child)) != 0 &&
                    stayedBefore.indexOf(child.key) != stayedNow.indexOf(child.key)
                ) childListener.onChildMoved(child, previousKey)
                if (signature(old) != signature(child)) childListener.onChildChanged(child, previousKey)
            }
        }

        // A child's priority is left out, so changing only that reaches the value listener only
        // when the children reorder; Firebase reports it as a change.
        private fun signature(snapshot: DataSnapshot): Any? =
            listOf(snapshot.value, snapshot.priority, snapshot.children.map { it.key })
    }

    internal companion object {
        private fun typeRank(value: Any?) = when (value) {
            null -> 0
            false -> 1
            true -> 2
            is Number -> 3
            is String -> 4
            else -> 5
        }

        fun compareValues(a: Any?, b: Any?): Int {
            val rank = typeRank(a).compareTo(typeRank(b))
            return when {
                rank != 0 -> rank
                a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
                a is String && b is String -> a.compareTo(b)
                else -> 0
            }
        }

        /** Keys that are 32-bit integers come first, in numeric order; the rest as strings. */
        fun compareKeys(a: String, b: String): Int {
            val x = a.toIntOrNull()
            val y = b.toIntOrNull()
            return when {
                x != null && y != null -> x.compareTo(y)
                x != null -> -1
                y != null -> 1
                else -> a.compareTo(b)
            }
        }
    }
}
