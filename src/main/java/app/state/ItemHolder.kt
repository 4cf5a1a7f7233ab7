/*
 * Holds a list of items, an optional callback and a mutable tracker rectangle, and gives each
 * holder a numeric id shared across all instances.
 */
package app.state

import androidx.compose.ui.geometry.Rect

class ItemHolder(
    val items: List<Any?>,
    val callback: Function1<Any?, Any?>?,
) {
    val id = synchronized(idLock) {
        // The counter is incremented before it is read under idLock, so the first holder gets id
        // 1.
        nextId++
        nextId
    }
    var tracker: Rect? = null

    companion object {
        @JvmField
        val idLock = D8.f_2(24)

        @JvmField
        var nextId = 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemHolder) return false
        if (items != other.items) return false
        if (tracker != other.tracker) return false
        // The callback is compared by identity and id is left out, so two holders built separately
        // from equal items and the same callback are equal.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (tracker?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }
}
