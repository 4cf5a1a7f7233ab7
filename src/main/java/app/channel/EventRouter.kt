/*
 * Holds one untyped `target` object and an integer `kind`, both set by the constructors, and
 * implements several unrelated callback interfaces over them. The callbacks cover child-by-child
 * snapshot diffing, menu close and open handling, bitmap decoding, payment request building,
 * text-input autofill and cursor tracking, and Flutter method-call replies. Each method casts
 * `target` to the one type it expects, so only the methods matching the constructor used can run
 * without a ClassCastException. For a text-input plugin target, configureAutofill sets the
 * plugin's `i` flag and clears its `m` rect, updateCursorRect fills `m` again, and
 * updateEditingValue restarts input when `i` is set and then clears it.
 */
package app.channel

import B3.l0_2

import G0.d1_2

import Jc.K1_2
import Jc.j3_2
import Jc.m1_2
import Jc.p0_2
import Jc.q0_2
import Jc.r0_2
import Jc.s0_2
import Jc.v1_2

import Mc.e0_2

import Pb.Y0_2

import android.app.ActivityOptions
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.autofill.AutofillValue

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.razorpay.U_2

import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec

import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.UUID

import je.A0_2

import org.json.JSONException

/**
 * `kind` selects a branch only in the `kind == 12` constructor check, in h and in onMethodCall;
 * every other method ignores it and relies on the runtime type of `target`.
 */
class EventRouter(var target: Any?, val kind: Int) :
        Z7.b_2,
        O.c_2,
        x5.a_2,
        c8.b_2,
        g5.q_2,
        g5.A_2,
        g4.d_2,
        ya.b_2,
        p.w_2,
        MethodChannel.MethodCallHandler {
    /**
     * Leaves `target` null for every kind except 12, which gets an empty ArrayDeque.
     */
    constructor(
            type: Int
    ) : this(null, type) {
        if (kind == 12) target = ArrayDeque<Any>()
    }

    /**
     * Stores the activity as `target` with kind 19.
     */
    constructor(activity: SignInHubActivity) : this(activity, 19)

    /**
     * Uses kind 25; fetchToken casts `target` to this repository type.
     */
    constructor(repository: Wb.O_2) : this(repository, 25)

    /**
     * Wraps the executor in a BasicMessageChannel on "flutter/system" with the JSON codec and
     * stores that channel as `target`, kind 29.
     */
    constructor(
            messenger: DartExecutor?
    ) : this(io.flutter.plugin.common.BasicMessageChannel(messenger, "flutter/system", JSONMessageCodec.INSTANCE, null), 29)

    /**
     * Keeps `target` null with kind 26 and only registers a keyboard method handler.
     */
    constructor(
            messenger: BinaryMessenger?
    ) : this(null, 26) {
        val handler = d5.d_2(this)
        // `messenger!!` throws NullPointerException for a null messenger, so no handler is
        // registered in that case.
        MethodChannel(messenger!!, "flutter/keyboard", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler)
    }

    /**
     * `type` and `data` are not stored; the kind is always 10 and `target` is the uuid.
     */
    constructor(uuid: UUID?, type: Int, data: ByteArray?) : this(uuid, 10)

    /**
     * Diffs two snapshots and reports each difference to `accumulator`. Code 1 goes to keys
     * present only in the old node, code 2 to keys only in the new node, and code 4 to keys in
     * both whose children differ, with the old child as the last argument. The method returns
     * `newSnap` itself in every path.
     */
    override fun F(
            oldSnap: e8.m,
            newSnap: e8.m,
            accumulator: U7.g_2?
    ): e8.m {
        val index = target as e8.l // filter index
        // The check uses identity (`===`), so an equal but distinct index object fails it.
        Z7.j_2.b(
                "Can't use IndexedNode that doesn't have filter's index",
                newSnap.c === index
        )
        // With nothing to collect, both scans are skipped.
        if (accumulator == null) return newSnap
        val oldNode = oldSnap.a
        val newNode = newSnap.a
        // Removals are reported before additions and changes, so consumers see events in that
        // order.
        for (child in oldNode) if (!newNode.p(child.a)) {
            val removed = e8.m.g(child.b)
            accumulator.A(b8.c_2(1, removed, child.a, null, null))
        }
        // When `R()` holds for the new node, only the removals above have been reported.
        if (newNode.R()) return newSnap
        for (child in newNode) {
            val key = child.a
            val existed = oldNode.p(key)
            val node = child.b
            val childKey = child.a
            if (existed) {
                val oldChild = oldNode.i0(childKey)
                // `!=` calls `equals`, so a replaced but structurally equal child produces no
                // event.
                if (oldChild != node) {
                    val changed = e8.m.g(node)
                    val previous = e8.m.g(oldChild)
                    accumulator.A(b8.c_2(4, changed, childKey, null, previous))
                }
            } else {
                val added = e8.m.g(node)
                accumulator.A(b8.c_2(2, added, childKey, null, null))
            }
        }
        return newSnap
    }

    /**
     * Applies a single child update and reports it to `accumulator` with the same codes as F: 2
     * for an add, 4 for a change with the previous child attached, and 1 for a remove.
     */
    override fun Q(
            snap: e8.m,
            key: e8.c_2,
            newChild: e8.t_2,
            path: i_2,
            source: c8.a_2?,
            accumulator: U7.g_2?
    ): e8.m {
        val index = target as e8.l
        Z7.j_2.b("The index must match the filter", snap.c === index)
        val node = snap.a
        val oldChild = node.i0(key)
        // If both children give the same `H(path)` and have the same emptiness, no event is
        // emitted and the same snapshot object comes back.
        if (oldChild.H(path) == newChild.H(path) && oldChild.isEmpty() == newChild.isEmpty()) return snap

        if (accumulator != null) {
            // A non-empty new child counts as an add when the old child is empty, and as a change
            // otherwise.
            if (!newChild.isEmpty()) {
                if (oldChild.isEmpty()) {
                    val added = e8.m.g(newChild)
                    accumulator.A(b8.c_2(2, added, key, null, null))
                } else {
                    val changed = e8.m.g(newChild)
                    val previous = e8.m.g(oldChild)
                    accumulator.A(b8.c_2(4, changed, key, null, previous))
                }
            } else if (node.p(key)) {
                val removed = e8.m.g(oldChild)
                accumulator.A(b8.c_2(1, removed, key, null, null))
            } else Z7.j_2.b(
                    "A child remove without an old child only makes sense on a leaf node",
                    node.R()
            )
        }
        // An empty child on a node where `R()` holds leaves the snapshot as it is; every other
        // case goes through `snap.i`.
        return if (node.R() && newChild.isEmpty()) snap else snap.i(key, newChild)
    }

    /**
     * Builds the result from the holder's `c` and `d` fields; either cast throws if the field has
     * another type.
     */
    override fun a(): Any {
        val holder = target as l0_2
        return c5.i_2(holder.c as Qf.B_2, holder.d as q8.J_2)
    }

    /**
     * Finds the first panel whose `h` is the root menu and closes it through `t`. For a submenu,
     * `q` runs first, and `t` always gets `true` whatever `allMenusAreClosing` says. A null panel
     * list gives a count of 0, and null entries are skipped.
     */
    override fun b(
            menu: p.l,
            allMenusAreClosing: Boolean
    ) {
        var menu = menu
        val root = menu.k()
        val isSubMenu = root !== menu
        if (isSubMenu) menu = root
        val delegate = target as k.x_2
        val panels = delegate.q0
        val count = panels?.size ?: 0
        for (position in 0 until count) {
            val panel = panels!![position] ?: continue
            if (panel.h !== menu) continue
            if (isSubMenu) {
                delegate.q(panel.a, panel, root)
                delegate.t(panel, true)
            } else delegate.t(panel, allMenusAreClosing)
            break
        }
    }

    /**
     * Returns null and logs on IOException; any other exception from decoding propagates to the
     * caller.
     */
    fun decodeBitmap(
            buffer: ByteBuffer,
            options: J3.A_2?
    ): Bitmap? {
        val source =
                ImageDecoder.createSource(buffer)
        return try {
            ImageDecoder.decodeBitmap(
                    source,
                    ef.a_2(this)
            )
        } catch (e: IOException) {
            Log.e(
                    "FlutterImageDecoderImplDefault",
                    "Failed to decode image",
                    e
            )
            null
        }
    }

    /**
     * Returns 0 for negative times and -1 for any time of 0 or more.
     */
    override fun d(time: Long): Int = if (time < 0L) 0 else -1

    /**
     * For a non-empty path where `tree.g()` holds, only the query from `tree.d()` is processed;
     * otherwise every view in `tree.e()` is. For each query, `owner.m(query)` runs before
     * `listener.b` receives the key from `H_2.k`. The method returns null whatever `accumulator`
     * is.
     */
    override fun e(
            path: i_2,
            value: Any?,
            accumulator: Any?
    ): Any? {
        val tree = value as u_2
        val empty = path.isEmpty()
        val owner = target as H_2
        if (!empty && tree.g()) {
            val query = tree.d().a
            val listener = owner.f
            val key = H_2.k(query)
            owner.m(query)
            listener.b(key)
        } else for (view in tree.e() as ArrayList<b8.i_2>) {
            val query = view.a
            val listener = owner.f
            val key = H_2.k(query)
            owner.m(query)
            listener.b(key)
        }
        return null
    }

    /**
     * Only index 0 passes the `h3.k_2.c` check, and the result is always 0.
     */
    override fun f(index: Int): Long {
        h3.k_2.c(index == 0)
        return 0L
    }

    /**
     * Posts the first selected item's `b` to `model.M`, and posts the set of every item's `c.b` to
     * `model.R`.
     */
    override fun g(
            selection: ArrayList<*>,
            items: List<*>
    ) {
        val first = selection.firstOrNull() as Jc.b_2?
        val model = target as A0_2
        // An empty selection skips the `M` update but still updates `R`.
        if (first != null) {
            model.M.k(
                    null,
                    first.b
            )
        }
        val subscriptionIds =
                ArrayList<Any?>(
                        bg.o_2.w(
                                items,
                                10
                        )
                )
        // Each item must be a `Jc.b_2`, otherwise the cast throws; the set built below collapses
        // duplicate ids, so items [a, a, b] post {a, b}.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            subscriptionIds.add((iterator.next() as Jc.b_2).c.b)
        }
        model.R.k(
                null,
                subscriptionIds.toSet()
        )
    }

    /**
     * Returns the same `target` that F and Q check snapshots against.
     */
    override fun getIndex(): e8.l = target as e8.l

    /**
     * Kind 15 builds a `g5.b_2` from the Resources target and the factory's
     * Uri-to-ParcelFileDescriptor loader; all other kinds return a `g5.B_2` around this object.
     */
    override fun h(multiFactory: g5.v_2): g5.p_2 {
        when (kind) {
            15 -> {
                val uriFactory =
                        multiFactory.a(
                                Uri::class.java,
                                ParcelFileDescriptor::class.java
                        )
                return g5.b_2(target as Resources, uriFactory)
            }

            else -> {
                return g5.B_2(this)
            }
        }
    }

    /**
     * Pairs with d, f and j: for time 5, d gives -1 and i gives the target list; for time -1, d
     * gives 0 and i gives an empty list.
     */
    override fun i(time: Long): List<*> =
            if (time >= 0L) target as List<Any?> else Collections.emptyList<Any?>()

    override fun j(): Int = 1

    override fun k(): EventRouter = this

    /**
     * Opens `uri` through the ContentResolver held in `target`, passing 0 as the third argument.
     */
    override fun l(uri: Uri): com.bumptech.glide.load.data.e_2 {
        val resolver = target as ContentResolver
        return com.bumptech.glide.load.data.a_2(
                resolver,
                uri,
                0
        )
    }

    /**
     * Logs the failure first, then calls `q()` on the target.
     */
    override fun m(throwable: Throwable) {
        u6.b_2.t0(
                "VideoEncoderSession",
                "VideoEncoder configuration failed.",
                throwable
        )
        (target as U.i_2).q()
    }

    /**
     * The `p0_2` arguments follow a different order than this function's parameters (token,
     * variant, saveCard, gateway, callbackUrl, url, lang, merchantId), so any change to either
     * side must keep them aligned. The request uses `elementId` as its third value, and `n`'s
     * return value is the result of `run`.
     */
    suspend fun requestPayment(
            safeId: String?,
            elementId: String?,
            token: String?,
            saveCard: String?,
            gateway: String?,
            variant: String?,
            callbackUrl: v1_2?,
            lang: Int?,
            merchantId: String?,
            url: String?,
    ) = run {
        val params =
                p0_2(
                        token,
                        variant,
                        saveCard,
                        gateway,
                        callbackUrl,
                        url,
                        lang,
                        merchantId,
                )
        val request =
                Ta.k_2(
                        4,
                        safeId,
                        elementId
                )
        (target as e0_2).n(
                params,
                request
        )
    }

    /**
     * Any Throwable, from parsing `elementId`, the casts or `getOrThrow`, becomes
     * `Result.failure`. Unlike requestPayment, the request carries `token`, while `token2` goes
     * into the payment source.
     */
    suspend fun createPaymentMethod(
            safeId: String?,
            elementId: String?,
            token: String?,
            token2: String?,
            details: gd.d_2?
    ): Result<m1_2> {
        return try {
            val parsedId = K1_2(elementId)
            val repository = target as e0_2
            val source = toPaymentSource(
                    details,
                    elementId,
                    token2
            )
            val request =
                    Ta.k_2(
                            4,
                            safeId,
                            token
                    )
            Result.success(repository.o(parsedId.b, source, request).getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun p(): Boolean = false

    /**
     * Same flow as createPaymentMethod, but it parses `elementId` with `j3_2` and calls the
     * repository's `r`.
     */
    suspend fun confirmPayment(
            safeId: String?,
            elementId: String?,
            token: String?,
            token2: String?,
            details: gd.d_2?
    ): Result<m1_2> {
        return try {
            val parsedId = j3_2(elementId)
            val repository = target as e0_2
            val source = toPaymentSource(
                    details,
                    elementId,
                    token2
            )
            val request =
                    Ta.k_2(
                            4,
                            safeId,
                            token
                    )
            Result.success(repository.r(parsedId.b, source, request).getOrThrow())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Returns `Pair(session, token)`. It throws IllegalArgumentException when the session's `i()`
     * is null, and ClassCastException when `b` returns another type.
     */
    @Throws(JSONException::class)
    suspend fun fetchToken(safeId: String?): Serializable {
        val repository = target as Wb.O_2
        val session = repository.b(safeId) as Y0_2
        val token = session.i()
                ?: throw IllegalArgumentException(
                        "Could not extract Token from FinancialConnectionsSession."
                )
        return Pair(session, token)
    }

    /**
     * Acts only when `menu` is its own root; the callback runs only if `k0` is set, a callback
     * exists and `v0` is false. The method returns true in every path.
     */
    override fun t(menu: p.l): Boolean {
        if (menu === menu.k()) {
            val delegate = target as k.x_2
            if (!delegate.k0) return true
            val callback: Window.Callback? = delegate.Q.getCallback()
            if (callback != null && !delegate.v0) callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * An empty `snap.a` returns the same snapshot; otherwise a new snapshot holds `a.P(priority)`
     * with the original `c` and `b`.
     */
    override fun u(
            snap: e8.m,
            priority: e8.t_2
    ): e8.m = if (snap.a.isEmpty()) snap else e8.m(snap.a.P(priority), snap.c, snap.b)

    /**
     * Success results are ignored.
     */
    override fun onSuccess(result: Any?) {}

    companion object {
        /**
         * Stores an ActivityOptions built from two custom animation resource ids as `target`, with
         * kind 14.
         */
        @JvmStatic
        fun from(context: Context): EventRouter =
                EventRouter(
                        ActivityOptions.makeCustomAnimation(
                                context,
                                2130772018,
                                2130772019
                        ),
                        14
                )

        /**
         * `c_2` and `b_2` both build an `r0_2`, but only `c_2` passes `details.c?.c`, while `b_2`
         * passes null; `a_2` builds a `q0_2`. A null `details` or any other subtype throws
         * `A7.v_2`.
         */
        @JvmStatic
        fun toPaymentSource(
                details: gd.d_2?,
                elementId: String?,
                token: String?,
        ): s0_2 =
                when (details) {
                    is gd.c_2 ->
                            r0_2(
                                    elementId,
                                    details.a,
                                    details.b,
                                    token,
                                    details.c?.c
                            )
                    is gd.b_2 ->
                            r0_2(
                                    elementId,
                                    details.a,
                                    details.b,
                                    token,
                                    null
                            )
                    is gd.a_2 ->
                            q0_2(
                                    elementId,
                                    details.a,
                                    token,
                                    details.b?.c
                            )
                    else -> throw A7.v_2()
                }
    }

    /**
     * The order of steps matters here. `d()` runs first, the old `h` gets `e(plugin)` before it is
     * replaced, and the new `h` gets `a(plugin)` only after every field is set. A null
     * configuration is stored into `f` and then throws at `configuration!!`.
     */
    fun configureAutofill(
            clientId: Int,
            configuration: kf.l?
    ) {
        val plugin = target as io.flutter.plugin.editing.i_2
        plugin.d()
        plugin.f = configuration
        plugin.e =
                d1_2(
                        2,
                        clientId,
                        false
                )
        plugin.h.e(plugin)
        val autofill = configuration!!.j
        val view: View = plugin.a
        plugin.h =
                io.flutter.plugin.editing.f_2(
                        if (autofill != null) autofill.c as kf.n_2? else null,
                        view
                )
        // Fields are keyed by the `hashCode` of their `a_3` string in a SparseArray, and `put`
        // replaces entries, so two ids with equal hash codes keep only the later field.
        if (autofill == null) plugin.g = null else {
            val array = SparseArray<kf.l>()
            plugin.g = array
            val fields = configuration.l
            // Without a field list, only the configuration itself is stored under its own id, and
            // no value is reported to `plugin.c`.
            if (fields == null) {
                array.put(
                        (autofill.a_3 as String).hashCode(),
                        configuration
                )
            } else {
                for (field in fields) {
                    val fieldAutofill = field.j
                    // Fields without `j` are neither stored nor reported.
                    if (fieldAutofill != null) {
                        val fieldsById = plugin.g
                        val uniqueId = fieldAutofill.a_3 as String
                        fieldsById.put(
                                uniqueId.hashCode(),
                                field
                        )
                        val id = uniqueId.hashCode()
                        val value =
                                AutofillValue.forText((fieldAutofill.c as kf.n_2).a)
                        plugin.c.notifyValueChanged(
                                view,
                                id,
                                value
                        )
                    }
                }
            }
        }
        // Setting `i` makes the next updateEditingValue call restart input.
        plugin.i = true
        if (plugin.e.a == 3) plugin.p = false
        // Clears the rect from updateCursorRect until it runs again.
        plugin.m = null
        plugin.h.a(plugin)
    }

    /**
     * Reads the 16 values so that 12 and 13 are translations divided by 15, and fills `bounds` as
     * [minX, maxX, minY, maxY]. The bounds start at the transformed origin and grow over the other
     * three corners. For example, a translation of (10, 20), a 5 by 3 size and density 2 give
     * Rect(20, 40, 30, 46).
     */
    fun updateCursorRect(
            width: Double,
            height: Double,
            matrix: DoubleArray
    ) {
        val plugin = target as io.flutter.plugin.editing.i_2
        val bounds = DoubleArray(4)
        // The transform counts as affine only when 3 and 7 are zero and 15 is one.
        val isAffine = matrix[3] == 0.0 && matrix[7] == 0.0 && matrix[15] == 1.0
        val originX = matrix[12]
        val divisor = matrix[15]
        bounds[1] = originX / divisor
        bounds[0] = bounds[1]
        bounds[3] = matrix[13] / divisor
        bounds[2] = bounds[3]
        // grows the bounds by the transformed corners of the width x height rect
        val tracker =
                D9.d_2(
                        isAffine,
                        matrix,
                        bounds,
                        12
                )
        tracker.B(
                width,
                0.0
        )
        tracker.B(
                width,
                height
        )
        tracker.B(
                0.0,
                height
        )
        val density =
                plugin.a.getContext().resources.displayMetrics.density
        val scale = density.toDouble()
        // Left and top truncate with `toInt()`, while right and bottom use `ceil`, so fractional
        // edges widen the rect.
        plugin.m =
                Rect(
                        (bounds[0] * scale).toInt(),
                        (bounds[2] * scale).toInt(),
                        Math.ceil(bounds[1] * scale).toInt(),
                        Math.ceil(bounds[3] * scale).toInt()
                )
    }

    /**
     * Decides whether input must restart, stores the new state, passes it to `h`, and clears `i`
     * after any restart.
     */
    fun updateEditingValue(state: kf.n_2) {
        val plugin = target as io.flutter.plugin.editing.i_2
        val view = plugin.a
        // When `i` is already set from configureAutofill, the comparison is skipped and a restart
        // happens regardless.
        if (!plugin.i) {
            val previous: kf.n_2? = plugin.o
            if (previous != null) {
                val start: Int = previous.d
                // Without an earlier composing region (start below 0, or end not after start), `i`
                // stays false and no restart happens.
                if (start >= 0) {
                    val end: Int = previous.e
                    if (end > start) {
                        val length = end - start
                        val newEnd = state.e
                        val newStart = state.d
                        // input is restarted unless the composing region still holds the same text
                        var changed = true
                        // For example, with previous text "hello" composing 1..3 ("el") and new
                        // text "help" composing 1..3 ("el"), the lengths and characters match, so
                        // there is no restart; a differing length or any differing character sets
                        // `i`.
                        if (length == newEnd - newStart) {
                            var offset = 0
                            while (true) {
                                if (offset >= length) {
                                    changed = false
                                    break
                                }
                                if (previous.a[offset + start] != state.a[offset + newStart]) {
                                    break
                                }
                                offset++
                            }
                        }
                        plugin.i = changed
                    }
                }
            }
        }
        plugin.o = state
        plugin.h.f(state)
        if (plugin.i) {
            plugin.b.restartInput(view)
            plugin.i = false
        }
    }

    /**
     * Dispatches on `kind`. Kind 27 serves text-processing calls, and every other kind serves
     * content-sensitivity calls. When the delegate (`a_3` or `b`) is null, the call gets no reply
     * at all.
     */
    override fun onMethodCall(
            call: MethodCall,
            result: MethodChannel.Result
    ) {
        when (kind) {
            27 -> {
                val subject = target as U_2
                if ((subject.a_3 as of.a_2?) != null) {
                    val method = call.a
                    val arguments = call.b
                    // The arguments are read as a list of (key, openWith, readOnly). Only
                    // IllegalStateException becomes an error reply; a wrong type or a short list
                    // throws out of the handler.
                    if (method == "ProcessText.processTextAction") {
                        try {
                            val args = arguments as ArrayList<*>
                            val key = args[0] as String?
                            val openWith = args[1] as String?
                            val readOnly: Boolean = args[2] as Boolean
                            (subject.a_3 as of.a_2).a(key, openWith, readOnly, result as kf.g_2)
                        } catch (e: IllegalStateException) {
                            (result as kf.g_2).c(null, "error", e.message)
                        }
                    } else if (method == "ProcessText.queryTextActions") {
                        try {
                            // The delegate's action list is sent back as is, and unknown method
                            // names reply through `a()`.
                            val actions = (subject.a_3 as of.a_2).b()
                            (result as kf.g_2).b(actions)
                        } catch (e: IllegalStateException) {
                            (result as kf.g_2).c(null, "error", e.message)
                        }
                    } else {
                        (result as kf.g_2).a()
                    }
                }

                return
            }

            else -> {
                val channel = target as b_2
                if ((channel.b as l0_2?) != null) {
                    when (call.a) {
                        "SensitiveContent.getContentSensitivity" -> {
                            try {
                                // Values 0 to 2 pass through unchanged, and any other value maps
                                // to 3; for example, `p()` returning 7 replies 3.
                                val sensitivity = (channel.b as l0_2).p()
                                val index: Int =
                                        when (sensitivity) {
                                            0 -> 0
                                            1 -> 1
                                            2 -> 2
                                            else -> 3
                                        }
                                (result as kf.g_2).b(index)
                            } catch (e: IllegalStateException) {
                                (result as kf.g_2).c(null, "error", e.message)
                            } catch (e: IllegalArgumentException) {
                                (result as kf.g_2).c(null, "error", e.message)
                            }
                        }
                        "SensitiveContent.setContentSensitivity" -> {
                            // This cast runs outside the try, so a non-Int argument throws instead
                            // of producing an error reply.
                            val requested = call.b as Int
                            try {
                                val delegate = channel.b as l0_2
                                val sensitivity: Int =
                                        when (requested) {
                                            0 -> 0
                                            1 -> 1
                                            2 -> 2
                                            else ->
                                                    throw IllegalArgumentException(
                                                            "contentSensitivityIndex " + requested + " not known to the SensitiveContentChannel."
                                                    )
                                        }
                                // Reached only for 0 to 2; a value such as 5 throws first and
                                // replies "contentSensitivityIndex 5 not known to the
                                // SensitiveContentChannel."
                                delegate.B(sensitivity)
                                (result as kf.g_2).b(null)
                            } catch (e: IllegalStateException) {
                                (result as kf.g_2).c(null, "error", e.message)
                            } catch (e: IllegalArgumentException) {
                                (result as kf.g_2).c(null, "error", e.message)
                            }
                        }
                        "SensitiveContent.isSupported" -> {
                            // True only at API level 35 or above.
                            val supported: Boolean = Build.VERSION.SDK_INT >= 35
                            (result as kf.g_2).b(supported)
                        }
                        else -> {
                            (result as kf.g_2).a()
                        }
                    }
                }

                return
            }
        }
    }
}
