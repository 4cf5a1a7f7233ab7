/*
 * Acts as one adapter whose role is picked by `kind` and whose single `value` field holds the
 * object that role works on, such as a ContentInfo, a Parcel, a RecyclerView, a layout manager, a
 * preferences store, a continuation or a receiver. Each method casts `value` to the type it needs,
 * so a method called on a holder built for another kind fails with a ClassCastException or a null
 * assertion. Many interface overrides are empty or return fixed values. The paths that do work are
 * ContentInfo access, child-list dispatch and removal, Parcel writes, stored-message lookup, item
 * animation, result and error callbacks, and JSON-to-collection conversion in the companion.
 */
package app.bridge

import G0.d1_2

import Jc.m3_2
import Jc.s4_2

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import app.proxy.n0_2

import app.ui.G0_2

import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Collections

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor is private, so callers go through the secondary constructors, which
 * choose `kind` and `value`. `value` is a var so that getPrefs can fill it later.
 */
class MultiHolder private constructor(val kind: Int, var value: Any?) : va.a_2, oh.f_2, oh.g_2, p5.j_2,
    q.U_2, F7.b_2, s2.e_2, t3.b_2, v4.b_2, v8.f_2, F3.k_2,
    x4.b0_2, nc.b_2 {
    /**
     * `flag` is not read and `value` stays null, which getPrefs needs in order to create the
     * preferences on first use.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null) {}

    /**
     * This has the same effect as the primary constructor but takes the wrapped object first.
     */
    constructor(value: Any?, kind: Int) : this(kind, value) {}

    /**
     * The default value depends on `kind`: 13 and 15 get their own types, and every other kind
     * gets an N0.e_2 over a 16-slot array of q1.e_2, which is the shape that dispatchEvent,
     * pruneInactiveChildren and endAnimations cast to.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        13 -> qf.f0_2(13)
        15 -> bf.h_2(1)
        else -> N0.e_2(arrayOfNulls<q1.e_2>(16))
    }) {}
    /**
     * Kind 10 is the kind that toString prints in the ContentInfoCompat{...} form, and C, D, H and
     * b read this ContentInfo.
     */
    constructor(info: android.view.ContentInfo) : this(10, info) {}

    override fun A(entry: w8.n_2) {
        (value as bf.h_2).a(entry)
    }

    override fun B(s: String): w8.b_2 {
        return w8.b_2.d
    }

    override fun C(): Int {
        return (value as ContentInfo).getFlags()
    }

    override fun D(): ContentInfo {
        return value as ContentInfo
    }

    override fun E(index: Int): View {
        // A null layout manager makes the `!!` throw a NullPointerException instead of returning a
        // view.
        val layoutManager = value as x4.C_2?
        return layoutManager!!.u(index)
    }

    override fun F(position: Int) {

    }

    override fun G(target: t8.B_2): MutableList<*>? {
        return null
    }

    override fun H(): Int {
        val contentInfo = value as ContentInfo?
        return (contentInfo!!.source)
    }

    /**
     * Returns F3.p_2.e for every error and error count, and the `!!` throws if no x3.x_2 is held.
     */
    override fun I(loadable: F3.m, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): F3.i_2? {
        val owner = value as x3.x_2?
        if (!owner!!.f) {
            val a = owner.a
        }
        return F3.p_2.e
    }

    /**
     * Kind 0 first completes the fragment's J0 with the error mapped by rd.y_2.i, then calls
     * rd.a0_2.l with the fragment and its F0. Every other kind passes the same mapped error to the
     * held D5.d_2.
     */
    override fun J(error: Na.i_2) {
        when (kind) {
            0 -> {
                val fragment = value as H_2
                val promise = fragment.J0
                promise.a(rd.y_2.i(error))
                rd.a0_2.l(fragment, fragment.F0)
            }
            else -> {
                val errorMap = rd.y_2.i(error)
                (value as D5.d_2).a(errorMap)
            }
        }
    }

    /**
     * Adds the decoration inset `b.right` and the right margin to the view's right edge. For
     * example, right 100, inset 8 and margin 4 give 112.
     */
    override fun K(view: View): Int {
        val layoutParams = view.getLayoutParams() as x4.D_2
        return view.getRight() + (view.getLayoutParams() as x4.D_2).b.right + layoutParams.rightMargin
    }



    override fun L(position: Int, offset: Float) {

    }

    override fun M(listener: w8.a_2) {

    }

    /**
     * Checks the first `c` entries of the held array and returns true if at least one of them
     * returned true from N. With zero entries the loop is skipped and the result is false.
     */
    fun dispatchEvent(changes: n0.m, coordinates: u1.r_2, internalEvent: D9.d_2?, isInBounds: Boolean): Boolean {
        val value = this.value as N0.e_2?
        var dispatched = false
        val count = value!!.c
        if (count > 0) {
            val children = value.a
            var index = 0
            // The do-while runs its body before testing, so it is only reached once count is known
            // to be positive.
            do {
                // every child is dispatched to, even after one has already handled the event
                if ((children[index] as q1.e_2).N(changes, coordinates, internalEvent, isInBounds)) {
                    dispatched = true
                }
            } while (++index < count)
        }
        return dispatched
    }

    /**
     * Walks from the last index down, so removing an entry at `size` through `o` cannot shift
     * entries that have not been visited yet. Each entry whose `e.a` is 0 is removed.
     */
    fun pruneInactiveChildren(event: D9.d_2) {
        val value = this.value as N0.e_2?
        var size = value!!.c
        while (true) {
            --size
            if (size < 0) {
                return
            }
            val child = value.a[size] as q1.e_2
            if (child.e.a == 0) {
                value.o(size)
            }
        }
    }


    /**
     * The store is created on the first call and cached in `value`, so this holder's value must be
     * null or a SharedPreferences. The context comes from G0_2.a, which must already be set.
     */
    fun getPrefs(): SharedPreferences {
        if (value == null) {
            value = G0_2.a.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE)
        }
        return value as SharedPreferences
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b);
    }
    /**
     * Writes a tag through writeByte and then, unless the type from R1.m.b is 0, the float from
     * R1.m.c. Type 0 writes only tag 0. Type 0x200000000, for example, writes 2 followed by the
     * float.
     */
    fun writeTextUnit(unit: Long) {
        val type = R1.m.b(unit)
        if (R1.n_2.a(type, 0L)) {
            writeByte((0).toByte());
        } else if (R1.n_2.a(R1.m.b(unit), 0x100000000L)) {
            writeByte((1).toByte());
        } else if (R1.n_2.a(R1.m.b(unit), 0x200000000L)) {
            writeByte((2).toByte());
        } else {
            writeByte((0).toByte());
        }
        if (!R1.n_2.a(R1.m.b(unit), 0L)) {
            writeFloat(R1.m.c(unit));
        }
    }

    /**
     * Returns null when nothing is stored under the id, or when the stored text is not valid JSON,
     * in which case the stack trace is printed. Otherwise it converts the parsed object with
     * nested values, sets its "to" entry to the id (overwriting any existing one), and returns it
     * as the only "message" entry of a new map.
     */
    fun loadMessageFromPrefs(messageId: String): HashMap<String, Any?>? {
        val string = getPrefs().getString(messageId, null) ?: return null
        return try {
            val hashMap = HashMap<String, Any?>(1)
            val map: Map<String, Any?> = jsonObjectToMap(JSONObject(string)) as HashMap<String, Any?>
            (map as MutableMap<String, Any?>)["to"] = messageId
            hashMap["message"] = map as HashMap<String, Any?>?
            hashMap
        } catch (error: JSONException) {
            error.printStackTrace()
            null
        }
    }

    /**
     * Without pre-layout info, or when pre and post positions match, the view's alpha is set to 0
     * and the holder is added to the animator's `i`, and that path always yields true. Otherwise
     * the animator's `g` gets the old and new coordinates and its result is used. `V` runs on the
     * RecyclerView only when the result is true.
     */
    fun animateAddition(
        holder: x4.S_2,
        preInfo: d1_2?,
        postInfo: d1_2
    ) {
        val recyclerView = value as RecyclerView
        holder.o(false)
        val itemAnimator = recyclerView.t0 as x4.h_2?
        val g =
            if (preInfo == null || preInfo.a == postInfo.a && preInfo.b == postInfo.b) {
                itemAnimator!!.l(holder)
                val a: View = holder.a
                a.setAlpha(0f)
                itemAnimator.i.add(holder)
                true
            } else {
                itemAnimator!!.g(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b)
            }
        if (g) {
            recyclerView.V()
        }
    }

    /**
     * The new position comes from postInfo, or from the view's current left and top when postInfo
     * is null. If `i()` is true or the position is unchanged, the holder goes to the animator's
     * `h`. Otherwise the view is laid out at the new position with its size kept: a 50 by 30 view
     * moving to (40, 20) is laid out at 40, 20, 90, 50.
     */
    fun animateMove(
        holder: x4.S_2,
        preInfo: d1_2,
        postInfo: d1_2?
    ) {
        val recyclerView = value as RecyclerView?
        recyclerView!!.c.l(holder)
        recyclerView.h(holder)
        holder.o(false)
        val itemAnimator = recyclerView.t0 as x4.h_2?
        val a = preInfo.a
        val b = preInfo.b
        val itemView = holder.a
        val left = if (postInfo == null) itemView.left else postInfo.a
        val top = if (postInfo == null) itemView.top else postInfo.b
        val g: Boolean
        if (holder.i() || a == left && b == top) {
            itemAnimator!!.l(holder)
            itemAnimator.h.add(holder)
            g = true
        } else {
            itemView.layout(left, top, itemView.width + left, itemView.height + top)
            g = itemAnimator!!.g(holder, a, b, left, top)
        }
        if (g) {
            recyclerView.V()
        }
    }

    /**
     * The count is read again on every pass because removal shrinks the list. An entry whose `d.R`
     * is true gets `Z()` and the index moves on. Any other entry gets `c0()` and is removed at the
     * same index, so the next entry moves into that slot and is checked next.
     */
    fun endAnimations() {
        val value = this.value as N0.e_2?
        var index = 0
        while (true) {
            val count = value!!.c
            if (index >= count) {
                return
            }
            val child = value.a[index] as q1.e_2?
            if (child!!.d.R) {
                child.Z()
                index++
            } else {
                child.c0()
                value.o(index)
            }
        }
    }
    override fun a(callback: T7.c_2) {
    }

    /**
     * Removes the stored message, then removes every "id," occurrence from the comma-separated
     * notification_ids text. For example, "a,b," with id b becomes "a,". When that text is empty,
     * nothing is written back.
     */
    fun removeNotificationId(messageId: String) {
        val prefs: SharedPreferences = getPrefs()
        prefs.edit().remove(messageId).apply()
        val previousMessageIds: String? = getPrefs().getString("notification_ids", "")
        if (previousMessageIds != "") {
            val messageIds = previousMessageIds!!.replace(messageId + ",", "")
            getPrefs().edit().putString("notification_ids", messageIds).apply()
        }
    }

    override fun b(): ClipData? {
        return (value as ContentInfo).clip
    }

    /**
     * The first argument passed to l3.e_2.f is 0 when the sample MIME type is null or fails
     * e3.C_2.j. It is 4 when the type is listed below and the SDK check passes, and 1 otherwise.
     * AVIF needs SDK 34, HEIC and HEIF need 26, and JPEG, WebP, BMP and PNG need no check, so HEIC
     * on SDK 24 gives 1.
     */
    fun getMimeTypeFlags(format: e3.n_2): Int {
        val sampleMimeType = format.n
        if (sampleMimeType != null && e3.C_2.j(sampleMimeType)) {
            val sdkInt = h3.u_2.a_3
            val mimeType = format.n
            var typeIndex = -1
            when (mimeType) {
                "image/avif" -> typeIndex = 0
                "image/heic" -> typeIndex = 1
                "image/heif" -> typeIndex = 2
                "image/jpeg" -> typeIndex = 3
                "image/webp" -> typeIndex = 4
                "image/bmp" -> typeIndex = 5
                "image/png" -> typeIndex = 6
            }
            when (typeIndex) {
                0 -> {
                    if (sdkInt >= 34) {
                        return l3.e_2.f(4, 0, 0, 0)
                    }
                }
                1, 2 -> {
                    if (sdkInt >= 26) {
                        return l3.e_2.f(4, 0, 0, 0)
                    }
                }
                3, 4, 5, 6 -> return l3.e_2.f(4, 0, 0, 0)
                else -> {}
            }
            return l3.e_2.f(1, 0, 0, 0)
        } else {
            return l3.e_2.f(0, 0, 0, 0)
        }
    }

    /**
     * Codes without a name, such as 9, log an empty message. For codes 6, 7 and 8, `data` must be
     * a Throwable or null, or the cast throws before the result code is stored.
     */
    override fun c(code: Int, data: Serializable?) {
        var s = ""
        s = when (code) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                "RESULT_NOT_WRITABLE"
            }

            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                "RESULT_IO_EXCEPTION"
            }

            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                ""
            }
        }
        // Only these three codes are logged at error level with the throwable attached; all other
        // codes are logged at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", s, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (value as ProfileInstallReceiver?)!!.resultCode = code
    }

    override fun d(loadable: F3.m, elapsedRealtimeMs: Long, loadDurationMs: Long) {
    }

    override fun e(target: t8.B_2?) {

    }

    override fun f(target: t8.B_2): w8.b_2 {
        return w8.b_2.d
    }

    override fun g(listener: w8.a_2) {
    }

    /**
     * Subtracts the decoration inset `b.left` and the left margin from the view's left edge. For
     * example, left 100, inset 8 and margin 4 give 88.
     */
    override fun h(view: View): Int {
        val layoutParams = view.getLayoutParams() as x4.D_2
        return view.getLeft() - (view.getLayoutParams() as x4.D_2).b.left - layoutParams.leftMargin
    }

    override fun i(target: t8.B_2): Int {
        return 1
    }

    override fun j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Wraps the source in a new oh.h_2, passes n3.f_2 built from that wrapper and 6 to the
     * source's L, and returns the wrapper.
     */
    override fun k(source: oh.x_2): Any {
        val holder = oh.h_2(source)
        source.L(n3.f_2(holder, 6))
        return holder
    }

    override fun l(): Type {
        return value as Type
    }

    /**
     * m passes the error and the held Cf.k_2 to n0_2.a, while onSuccess passes null to n0_2.b and
     * does not read its result.
     */
    override fun m(error: Throwable) {
        n0_2.a(error, value as Cf.k_2?)
    }

    override fun n(): Int {
        val value = this.value as x4.C_2?
        return value!!.E()
    }

    override fun o(): MutableCollection<*> {
        return Collections.emptyList<Any>()
    }

    override fun onSuccess(result: Any?) {
         n0_2.b(null, value as Cf.k_2?)
    }

    override fun p(loadable: F3.m, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    override fun q(): String? {
        return null
    }

    override fun r(key: String, state: w8.b_2) {
        
    }

    /**
     * The set stored under the key is copied into a new list, so callers never get the set itself.
     * A missing key yields the shared empty list, which cannot be modified.
     */
    override fun s(key: String): MutableList<*>? {
        val value = this.value as bf.h_2?
        val set = value!!.a.get(key) as HashSet<*>?
        val list: MutableList<*> = if (set != null) ArrayList<Any?>(set) else Collections.emptyList<Any>()
        return list
    }
    /**
     * Calls the held provider's get on every call, so whether the result is a new instance depends
     * on that provider.
     */
    override fun x(): jc.a_2? {
        return (value as dagger.internal.Provider<Any?>?)!!.get() as jc.a_2?
    }

    override fun start() {

    }

    /**
     * Resumes the held continuation with the response's `b` when `a.i()` is true, and otherwise
     * with what eh.d_2.Q builds from an A7.v_2 made from the response. A continuation may be
     * resumed only once, so t and u must not both run for the same call.
     */
    override fun t(call: oh.d_2, response: oh.O_2) {
        val isSuccessful = response.a.i()
        val continuation = value as Ag.n_2?
        if (isSuccessful) {
            continuation!!.resumeWith(response.b)
        } else {
            continuation!!.resumeWith(eh.d_2.Q(A7.v_2(response)))
        }

    }

    override fun u(call: oh.d_2, error: Throwable) {
        val failure = eh.d_2.Q(error)
        (value as Ag.n_2?)!!.resumeWith(failure)
    }

    /**
     * Kind 0 maps the intent's status through the generated switch map, using -1 when the status
     * is null. Cases 1 to 4 complete J0 with the serialized intent; 5 checks the next action type;
     * 6 reports Failed; 7 reports Canceled; any other case reports Unknown with the status in the
     * message. rd.a0_2.l runs after every case that doesn't throw.
     */
    override fun v(result: Qa.i_2) {
        when (kind) {
            0 -> {
                val setupIntent = result as m3_2
                val status = setupIntent.P
                val statusCase = if (status == null) -1
                    else F_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]
                val fragment = value as H_2
                val error = setupIntent.R
                when (statusCase) {
                    1, 2, 3, 4 -> {
                        fragment.J0.a(app.proxy.Y_2.o("setupIntent", app.proxy.Y_2.B(setupIntent), null))
                    }
                    5 -> {
                        val type = setupIntent.n()
                        val actionCase = if (type != null)
                            D_2.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
                            else -1
                        // Action cases 1 to 6 complete J0 with the serialized intent. Cases 7 to
                        // 14, and a null type (-1), report Canceled, using the intent's error when
                        // there is one. Any other value throws A7.v_2.
                        when (actionCase) {
                            1, 2, 3, 4, 5, 6 -> {
                                fragment.J0.a(app.proxy.Y_2.o("setupIntent", app.proxy.Y_2.B(setupIntent), null))
                            }
                            7, 8, 9, 10, 11, 12, 13, 14, -1 -> {
                                if (error != null) {
                                    fragment.J0.a(rd.y_2.k("Canceled", error))
                                } else {
                                    fragment.J0.a(rd.y_2.m("Canceled", "Setup has been canceled",
                                        "Setup has been canceled", null, null, null))
                                }
                            }
                            else -> throw A7.v_2()
                        }
                    }
                    6 -> {
                        fragment.J0.a(rd.y_2.k("Failed", error))
                    }
                    7 -> {
                        fragment.J0.a(rd.y_2.k("Canceled", error))
                    }
                    else -> {
                        val message = "unhandled error: " + status
                        fragment.J0.a(rd.y_2.m("Unknown", message, message, null, null, null))
                    }
                }
                rd.a0_2.l(fragment, fragment.F0)
            }
            else -> {
                // Other kinds put the token's `a` under "tokenId" and pass the map to the held
                // D5.d_2.
                val token = result as s4_2
                val map = D5.k_2()
                map.put("tokenId", token.a)
                (value as D5.d_2).a(map)
            }
        }

    }

    override fun w() {

    }

    override fun y(position: Int) {

    }

    /**
     * Returns the layout manager's `n` minus its `F()`; for example, 1080 and 40 give 1040.
     */
    override fun z(): Int {
        val value = this.value as x4.C_2?
        return value!!.n - value.F()
    }

    /**
     * Kind 5 adds the fragment to the default text, kind 10 prints the ContentInfo inside
     * ContentInfoCompat{...}, and all other kinds use the default text alone.
     */
    override fun toString(): String{
     return when(kind){
         5-> super.toString()+"{fragment="+(value as p5.k_2?)+"}"
         10->"ContentInfoCompat{"+(value as ContentInfo?)+"}"
        else ->super.toString()

        }
    }

     companion object {
         @JvmStatic
        private var instance: MultiHolder? = null
         @JvmStatic
    fun getInstance(): MultiHolder? {
            if (instance == null) {
                instance = MultiHolder(23, false)
            }
            return instance
        }
         @JvmStatic
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list: ArrayList<Any?> = ArrayList()
            for (index in 0 until array.length()) {
                var `object` = array[index]
                if (`object` is JSONArray) {
                    `object` = jsonArrayToList(`object`)
                } else if (`object` is JSONObject) {
                    `object` = jsonObjectToMap(`object`)
                }
                list.add(`object`)
            }
            return list
        }
         @JvmStatic
        fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val s = iterator.next()
                var a = obj[s]
                if (a is JSONArray) {
                    a = jsonArrayToList(a)
                } else if (a is JSONObject) {
                    a = jsonObjectToMap(a)
                }
                map[s] = a
            }
            return map

        } 
}}
