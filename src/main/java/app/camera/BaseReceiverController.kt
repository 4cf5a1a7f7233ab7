/*
 * Keeps two untyped slots, first and second, whose contents depend on which constructor built the
 * object. Every method casts them back to the type it expects, so a method only works on an
 * instance built by the matching constructor; otherwise a cast fails. register and unregister form
 * a cycle: register always unregisters first, builds the filter and stores a lazily made j_2
 * receiver in first, and unregister removes that receiver and clears first. Other methods cover a
 * persisted-state lookup, a menu-item wrapper cache, a reusable two-int range and forwarding of
 * child events to a sink.
 */
package app.camera

import E8.j_2
import Ja.m
import S7.e_2
import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.database.DataSnapshot
import g5.q_2
import g5.v_2
import h5.d_2
import io.flutter.plugin.common.EventChannel
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import k.x_2
import k7.c_2
import k7.n_2
import kotlin.jvm.internal.Intrinsics
import p.s_2
import ya.p_2

abstract class BaseReceiverController : q_2 {
    @JvmField
    var second: Any? = null
    @JvmField
    var first: Any? = null

    constructor(value: Any?, serializable: Serializable?) {
        this.first = value
        this.second = serializable
    }

    /**
     * The key joins a fixed prefix with the runtime class name, so each subclass reads its own
     * entry through getSavedState.
     */
    constructor(savedStateHandle: SavedStateHandle) {
        this.first = savedStateHandle
        this.second = "PersistedState_" + this.javaClass.name
    }

    /**
     * The slots are swapped here: the key goes to first and the bundle to second, unlike the other
     * two-argument constructors.
     */
    constructor(data: Bundle, key: String?) {
        this.first = key
        this.second = data
    }

    constructor(context: Context?) {
        this.first = context
    }

    /**
     * Fills the list with count new n_2 objects; zero or a negative count leaves it empty.
     */
    constructor(count: Int) {
        this.second = ArrayList<Any>()
        for (index in 0 until count) {
            (this.second as ArrayList<Any>).add(n_2())
        }
    }

    constructor(camera: CameraDevice, callback: e_2?) {
        this.first = camera
        this.second = callback
    }

    constructor() {
        this.second = IntArray(2)
    }

    constructor(set: Set<Any?>?) {
        this.second = p_2(2)
        // A null set throws NullPointerException here; first then holds a read-only view of the
        // set, not a copy.
        Objects.requireNonNull(set)
        this.first = Collections.unmodifiableSet(set)
    }

    constructor(delegate: x_2?) {
        this.second = delegate
    }

    constructor(value: Int, other: Int)

    abstract fun update()

    open fun unregister() {
        val receiver = this.first as j_2?
        if (receiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is ignored, so unregister can be called more than once.
            try {
                (this.second as x_2).P.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The receiver was not registered.
            }
            // Cleared so that a later register builds a fresh receiver and a repeat unregister
            // does nothing.
            this.first = null
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    /**
     * Needs first to be a Context and second a Class: it asks the factory for a File loader and a
     * Uri loader for that same data class and joins them with the context in a d_2.
     */
    override fun h(factory: v_2): g5.p_2 {
        val dataClass = this.second as Class<*>
        val fileLoader = factory.a(File::class.java, dataClass)
        val uriLoader = factory.a(Uri::class.java, dataClass)
        return d_2(this.first as Context, fileLoader, uriLoader, dataClass)
    }

    abstract fun following(position: Int): IntArray?

    open fun getSavedState(): Parcelable? {
        // Returns null when nothing is stored under the key; a stored value that is not Parcelable
        // makes the cast throw.
        return (this.first as SavedStateHandle).get<Any>(this.second as String) as Parcelable?
    }

    abstract fun computeValue(): Int

    @Suppress("UNCHECKED_CAST")
    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        // Only SupportMenuItem items are wrapped. Any other item, including null, is returned as is.
        if (item is SupportMenuItem) {
            // The cache map is made on the first SupportMenuItem, so an instance never used for
            // menus carries no map.
            if (this.second as SimpleArrayMap<SupportMenuItem, MenuItem>? == null) {
                this.second = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
            }
            var wrapped: MenuItem? = (this.second as SimpleArrayMap<SupportMenuItem, MenuItem>).get(item)
            // Each SupportMenuItem gets its wrapper once; later calls with an equal item return
            // the cached wrapper instead of a new s_2.
            if (wrapped == null) {
                wrapped = s_2(this.first as Context, item)
                (this.second as SimpleArrayMap<SupportMenuItem, MenuItem>).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    open fun range(start: Int, end: Int): IntArray? {
        // Rejects negative bounds and empty spans. For example, range(3, 7) fills the buffer with
        // [3, 7], while range(5, 5) or range(-1, 4) returns null. The same array comes back on
        // each call, so a caller must read it before calling again.
        if (start >= 0 && end >= 0 && start != end) {
            val range = this.second as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    open fun getText(): String {
        val text = this.first as String?
        if (text == null) {
            // Reports that the text has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("text")
            // Never reached, because the call above throws; it lets the compiler treat text as
            // non-null below.
            throw NullPointerException()
        }
        return text
    }

    abstract fun prepare()

    abstract fun finish()

    abstract fun preceding(position: Int): IntArray?

    abstract fun accept(item: c_2)

    abstract fun refresh()

    open fun dispatchChildEvent(eventType: String?, snapshot: DataSnapshot?, previousChildKey: String?) {
        // second names the one event type this object forwards; events of any other type are
        // dropped.
        if ((this.second as String) != eventType) {
            return
        }
        val event = m(snapshot)
        val extras: MutableMap<String, Any?> = LinkedHashMap()
        extras["eventType"] = eventType
        if (previousChildKey != null) {
            extras["previousChildKey"] = previousChildKey
        }
        val previous = event.a
        // Copies into a fresh map instead of writing into the one from m, then adds the extras
        // last so that eventType and previousChildKey override same-named entries.
        event.a = LinkedHashMap()
        event.a.putAll(previous)
        event.a.putAll(extras)
        (this.first as EventChannel.EventSink).success(event.a)
    }

    open fun register() {
        // Unregistering first keeps the same receiver from being registered twice.
        unregister()
        val filter: IntentFilter = createIntentFilter()
        // An empty filter leaves the object unregistered, with first already null from the call
        // above.
        if (filter.countActions() == 0) {
            return
        }
        if (this.first as j_2? == null) {
            // The receiver is built once with this and 6 and is reused until unregister clears it.
            this.first = j_2(this, 6)
        }
        (this.second as x_2).P.registerReceiver(this.first as j_2, filter)
    }

    abstract fun clear()

    abstract fun release()

    companion object {
        // Returns (value - start) / length as a float, so fraction(30, 10, 40) gives 0.5. A length
        // of 0 gives Infinity, or NaN when value equals start, since float division does not
        // throw.
        @JvmStatic
        fun fraction(value: Int, start: Int, length: Int): Float {
            return (value - start).toFloat() / length
        }
    }

}
