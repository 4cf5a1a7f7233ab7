/*
 * Implements many single-method interfaces in one class, with kind choosing what each method does.
 * Most methods ignore kind, or check one or two values and send every other kind to a default. The
 * behaviours cover making empty collections, mapping input values, reading stored transport
 * contexts from SQLite, forwarding snapshots to callbacks, returning component instances and
 * applying insets as view padding.
 */
package app.transport

import J3.s_2
import com.google.firebase.components.ComponentContainer
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.database.DatabaseRegistrar
import com.google.firebase.storage.C_2
import com.google.firebase.storage.v_2
import d4.o_2
import app.coroutine.state.VisibilityListener
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import s2.m0_2
import s2.n_2
import s2.p0_2
import app.platform.channel.p_2
import app.platform.channel.q_2

class FactoryHolder(val kind: Int) : ComponentFactory<Any>, javax.inject.Provider<Any>, VisibilityListener, W5.f_2, Z8.j_2, androidx.arch.core.util.Function<Any?, Any?>, Oa.j_2, Oa.i_2, C_2, n_2, A7.g_2, s_2 {

    /**
     * Ignores inner and fixes kind at 16, the kind that apply answers with a0.g_2.b.
     */
    constructor(inner: Te.e_2) : this(16)

    /**
     * Returns a new empty container on each call: kinds 7 to 14 pick a specific type, and every
     * other kind gets a LinkedHashMap.
     */
    override fun a(): Any {
        return when(kind) {
            7 -> Z8.i_2(true)
            8 -> TreeSet<Any?>()
            9 -> LinkedHashSet<Any?>()
            10 -> ArrayDeque<Any?>()
            11 -> ArrayList<Any?>()
            12 -> ConcurrentSkipListMap<Any?, Any?>()
            13 -> ConcurrentHashMap<Any?, Any?>()
            14 -> TreeMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }
    override fun apply(input: Any?): Any? {
        return when(kind) {
            5 -> {
                // The join keeps only contexts that have at least one event, and distinct drops
                // the repeats that several events of one context would cause.
                val cursor: Cursor = (input as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                try {
                    val list = ArrayList<Any>()
                    while (cursor.moveToNext()) {
                        val builder: TransportContext.Builder = TransportContext.builder()
                        // Columns are read by their position in the select list; index 0, the id,
                        // is not used.
                        builder.setBackendName(cursor.getString(1))
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        val rawExtra = cursor.getString(3)
                        // A null extras column stays null; otherwise it is decoded with flag 0,
                        // and malformed Base64 throws IllegalArgumentException.
                        builder.setExtras(if (rawExtra == null) null else Base64.decode(rawExtra, 0))
                        list.add(builder.build())
                    }
                    list
                } finally {
                    // Runs even when a row fails to decode, so the cursor is not left open.
                    cursor.close()
                }
            }
            16 -> {
                // The input is only cast, and the result is always a0.g_2.b.
                input as Void?
                a0.g_2.b
            }
            26 -> input as o_2?
            else -> {
                // Any kind not listed formats a pair as its a and b joined by a colon and a space.
                val pair = input as e3.o_2
                "${pair.a}: ${pair.b}"
            }
        }
    }
    /**
     * Kind 23 expects a p_2 listener and every other kind a q_2; both pass the snapshot, cast to
     * v_2, to the listener's a.
     */
    override fun b(listener: Any?, snapshot: Any?) {
        when(kind) {
            23 -> {
                val callback = listener as p_2
                callback.a.invoke(snapshot as v_2)
            }
            else -> {
                val callback = listener as q_2
                callback.a.invoke(snapshot as v_2)
            }
        }
    }
    /**
     * Kind 0 reads ExecutorsRegistrar.a and returns Q7.l.INSTANCE; every other kind builds its
     * result with DatabaseRegistrar.a.
     */
    override fun create(container: ComponentContainer): Any {
        return when(kind) {
            0 -> {
                ExecutorsRegistrar.a
                Q7.l.INSTANCE
            }
            else -> DatabaseRegistrar.a(container)
        }
    }
    override fun d(): Array<J3.p_2> {
        return when(kind) {
            27 -> arrayOf<J3.p_2>(d4.k_2(g4.k_2.D, 16))
            else -> arrayOf<J3.p_2>(e4.d_2())
        }
    }
    override fun onVisibilityChanged(visible: Boolean) { }
    override fun f(data: Na.i_2) { }
    /**
     * Sets the top padding from f(1).b and the bottom padding from f(2).d, keeps the left and
     * right padding, and returns the same insets object it was given.
     */
    override fun g(view: View, insets: p0_2): p0_2 {
        val impl: m0_2 = insets.a
        val topInsets: j2.b_2 = impl.f(1)
        val bottomInsets: j2.b_2 = impl.f(2)
        view.setPadding(view.paddingLeft, topInsets.b, view.paddingRight, bottomInsets.d)
        return insets
    }
    override fun get(): Any {
        return Wa.i_2.a
    }
    override fun h(): Boolean {
        return true
    }
}
