// Stands in for the Realtime Database's Node: an immutable leaf value or a sorted map of children, with a priority.
package e8

import app.channel.i_2
import java.util.TreeMap

class t_2 private constructor(val value: Any?, private val children: TreeMap<c_2, t_2>, val priority: t_2?) : Iterable<NamedNode> {
    /** hasChild */
    fun p(key: c_2): Boolean = children.containsKey(key)

    /** isLeafNode */
    fun R(): Boolean = value != null

    /** getImmediateChild: the empty node when absent. */
    fun i0(key: c_2): t_2 = children[key] ?: EMPTY

    /** getChild at a path */
    fun H(path: i_2): t_2 = path.segments.fold(this) { node, segment -> node.i0(c_2(segment)) }

    fun isEmpty(): Boolean = value == null && children.isEmpty()

    /** updatePriority */
    fun P(priority: t_2): t_2 = t_2(value, children, priority)

    /** updateImmediateChild: an empty child removes the key. */
    fun updateChild(key: c_2, child: t_2): t_2 {
        // Removing a child from a leaf gives an empty node in this stub, while the real leaf node
        // returns itself unchanged.
        val copy = TreeMap(if (R()) TreeMap() else children)
        // The ".priority" key is stored as an ordinary child in this stub, while the real node
        // sets its priority for that key.
        if (child.isEmpty()) copy.remove(key) else copy[key] = child
        return t_2(null, copy, priority)
    }

    override fun iterator(): Iterator<NamedNode> = children.entries.map { NamedNode(it.key, it.value) }.iterator()

    override fun equals(other: Any?) = other is t_2 && other.value == value && other.children == children && other.priority == priority

    override fun hashCode() = value.hashCode() * 31 + children.hashCode()

    override fun toString() = value?.toString() ?: children.toString()

    companion object {
        @JvmField
        val EMPTY = t_2(null, TreeMap(), null)

        @JvmStatic
        fun leaf(value: Any): t_2 = t_2(value, TreeMap(), null)

        @JvmStatic
        fun of(vararg children: Pair<String, t_2>): t_2 = t_2(null, TreeMap(children.associate { c_2(it.first) to it.second }), null)
    }
}
