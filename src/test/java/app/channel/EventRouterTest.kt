/*
 * Tests EventRouter, whose constructor arguments (often with a trailing kind number) pick its
 * role. The roles covered are an indexed child filter, a sync tree visitor, subtitle, resource and
 * content loaders, panel menu callbacks, session release, bitmap decoding and text input handling.
 * Others are Flutter method-channel handlers for process text, sensitive content, keyboard and
 * system messages, payment and session calls, and selection and factory kinds. Robolectric
 * supplies resources, the content resolver, views and an activity. Messenger delivers each sent
 * message straight to the handler registered for its channel, and Replies turns every reply into a
 * string so one list assertion checks a whole call sequence.
 */
package app.channel

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import e8.c_2
import e8.m
import e8.t_2
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class EventRouterTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Replies collected as strings: "ok:value", "err:code:message", "none". */
    private class Replies : kf.g_2 {
        val got = ArrayList<String>()
        override fun success(result: Any?) { got.add("ok:$result") }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { got.add("err:$errorCode:$errorMessage") }
        override fun notImplemented() { got.add("none") }
    }

    private class Messenger : BinaryMessenger {
        val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler?>()
        override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
            // Delivery is synchronous, so a reply reaches the callback before send returns; a
            // channel with no handler fails on the non-null assertion.
            handlers[channel]!!.onMessage(message) { callback?.reply(it) }
        }
        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) { handlers[channel] = handler }
    }

    private fun leaf(v: Any) = t_2.leaf(v)

    @Test
    fun indexedFilterRaisesChildEvents() {
        // A kind-3 router over m.KEY_INDEX; old holds a=1 and b=2, new holds b=3 and c=4.
        val filter = EventRouter(m.KEY_INDEX, 3)
        val old = m.g(t_2.of("a" to leaf(1), "b" to leaf(2)))
        val new = m.g(t_2.of("b" to leaf(3), "c" to leaf(4)))
        val acc = U7.g_2()
        assertSame(new, filter.F(old, new, acc))
        // The recorded changes come out by child key a, b, c, with type codes 1, 4 and 2
        // respectively.
        assertEquals(listOf(1 to "a", 4 to "b", 2 to "c"), acc.changes.values.map { it.type to it.childKey!!.name })
        // A snapshot rebuilt from new.a with e8.l() as its second argument is rejected with
        // AssertionError.
        assertThrows(AssertionError::class.java) { filter.F(old, m(new.a, e8.l(), null), acc) }

        val path = i_2(emptyList())
        val acc2 = U7.g_2()
        // Setting the absent child d to 5 yields a snapshot holding it. Setting a to its current
        // value 1 returns old itself. Setting a to EMPTY leaves a absent. Only d and a are
        // recorded, with type codes 2 and 1.
        val updated = filter.Q(old, c_2("d"), leaf(5), path, null, acc2)
        assertEquals(leaf(5), updated.a.i0(c_2("d")))
        assertSame(old, filter.Q(old, c_2("a"), leaf(1), path, null, acc2))
        assertFalse(filter.Q(old, c_2("a"), t_2.EMPTY, path, null, acc2).a.p(c_2("a")))
        assertEquals(listOf(2 to "d", 1 to "a"), acc2.changes.values.map { it.type to it.childKey!!.name })

        assertEquals(leaf(9), filter.u(old, leaf(9)).a.priority)
        assertSame(filter, filter.k())
        assertSame(m.KEY_INDEX, filter.getIndex())
        assertFalse(filter.p())
    }

    @Test
    fun syncTreeVisitorStopsListening() {
        val stopped = ArrayList<Any?>()
        // The lambda collects every value passed to it, in arrival order.
        val tree = H_2 { stopped.add(it) }
        val visitor = EventRouter(tree, 2)
        val point = u_2(b8.i_2("complete"), arrayListOf(b8.i_2("q1"), b8.i_2("q2")))
        // Across both calls, one at a non-empty path and one at the root, the lambda receives
        // "complete", "q1" and "q2" exactly once each and in that order.
        visitor.e(i_2(listOf("x")), point, null)
        visitor.e(i_2(emptyList()), point, null)
        assertEquals(listOf<Any?>("complete", "q1", "q2"), stopped)
    }

    @Test
    fun subtitleLoadersPanelsAndEncoder() {
        // A kind-5 router over a single cue; f(1) below is rejected with IllegalArgumentException.
        val subtitle = EventRouter(listOf("cue"), 5)
        assertEquals(listOf(0, -1), listOf(subtitle.d(-1), subtitle.d(0)))
        assertEquals(listOf(0L, 1L), listOf(subtitle.f(0), subtitle.j().toLong()))
        assertEquals(listOf("cue"), subtitle.i(0))
        assertEquals(emptyList<Any?>(), subtitle.i(-1))
        assertThrows(IllegalArgumentException::class.java) { subtitle.f(1) }

        // The inner factory throws AssertionError if reached, so building the kind-15 resource
        // loader must not invoke it; the result must accept file URIs.
        val resourceLoader = EventRouter(context.resources, 15).h { _, _ -> EventRouter(context.contentResolver, 1).h { _, _ -> throw AssertionError() } }
        assertTrue(resourceLoader is g5.b_2 && (resourceLoader.uriLoader as g5.B_2).handles(Uri.parse("file:///x")))
        val uri = Uri.parse("content://a/b")
        // A kind-1 router over the content resolver yields a Glide fetcher that keeps the exact
        // Uri passed.
        val fetcher = EventRouter(context.contentResolver, 1).l(uri) as com.bumptech.glide.load.data.a_2
        assertSame(uri, fetcher.uri)

        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // root is built without a parent and sub with root as parent; the panel placed in q0 is
        // tied to root.
        val root = p.l(activity, null); val sub = p.l(activity, root)
        val panel = k.x_2.Panel(0, root)
        val delegate = k.x_2(activity.window).apply { q0 = arrayOf(null, panel) }
        val callback = EventRouter(delegate, 7)
        // Closing root leaves closedWithCallback false, while closing sub marks the panel
        // close-notified with closedWithCallback true.
        callback.b(root, false)
        assertEquals(false, panel.closedWithCallback)
        callback.b(sub, false)
        assertTrue(panel.closeNotified && panel.closedWithCallback == true)
        delegate.k0 = true
        assertTrue(callback.t(root) && callback.t(sub))

        val session = U.i_2()
        // Given an exception, the kind-8 router must complete the session's released future.
        EventRouter(session, 8).m(IllegalStateException())
        assertTrue(session.released.isDone)
    }

    @Test
    fun decodesBitmap() {
        val router = EventRouter(null, 1)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // A 2x3 ARGB bitmap compressed to PNG in memory must decode back with height 3.
        assertEquals(3, router.decodeBitmap(ByteBuffer.wrap(png), null)!!.height)
    }

    @Test
    fun textInputAutofillCursorAndEditing() {
        val plugin = io.flutter.plugin.editing.i_2(View(context))
        val router = EventRouter(plugin, 1)
        val field = kf.l(kf.l.Autofill("name", kf.n_2("Ann", 0, 0, -1, -1)), null)
        val config = kf.l(kf.l.Autofill("form", kf.n_2("", 0, 0, -1, -1)), arrayOf(field, kf.l(null, null)))
        // Only the field carrying autofill data ends up in plugin.g, keyed by "name".hashCode();
        // the field without it is skipped, and client id 5 is recorded.
        router.configureAutofill(5, config)
        assertEquals(5, plugin.e.b)
        assertEquals(listOf("name".hashCode()), (0 until plugin.g!!.size()).map { plugin.g!!.keyAt(it) })
        assertTrue(plugin.i && plugin.h.listeners == listOf(plugin))
        // A configuration without autofill data leaves plugin.g null.
        router.configureAutofill(6, kf.l(null, null))
        assertNull(plugin.g)

        val density = context.resources.displayMetrics.density.toDouble()
        // The 4x4 matrix is column-major, identity plus a translation of 10, 20, so the 4 by 2
        // rect maps to (10, 20)-(14, 22). Scaled by density, left and top are truncated and right
        // and bottom rounded up.
        val matrix = DoubleArray(16).also { it[0] = 1.0; it[5] = 1.0; it[10] = 1.0; it[15] = 1.0; it[12] = 10.0; it[13] = 20.0 }
        router.updateCursorRect(4.0, 2.0, matrix)
        assertEquals(android.graphics.Rect((10 * density).toInt(), (20 * density).toInt(), Math.ceil(14 * density).toInt(), Math.ceil(22 * density).toInt()), plugin.m)

        // With plugin.i cleared, two updates differing only in text leave it false and the state
        // takes the latest text "abd".
        plugin.i = false
        router.updateEditingValue(kf.n_2("abc", 3, 3, 0, 2))
        router.updateEditingValue(kf.n_2("abd", 3, 3, 0, 2))
        assertFalse(plugin.i)
        assertEquals("abd", plugin.h.state!!.a)
        plugin.o = kf.n_2("abc", 3, 3, 0, 3)
        router.updateEditingValue(kf.n_2("abd", 3, 3, 0, 3))
        assertFalse(plugin.i)
    }

    @Test
    fun processTextAndSensitiveContentCalls() {
        val replies = Replies()
        // a_3 is unset for the first query, which adds no reply, so five calls produce only four
        // replies.
        val subject = object : com.razorpay.U_2() { override fun p(reply: Any?) {} }
        val processText = EventRouter(subject, 27)
        processText.onMethodCall(MethodCall("ProcessText.queryTextActions", null), replies)
        subject.a_3 = object : of.a_2 {
            override fun a(id: String?, text: String?, readOnly: Boolean, result: kf.g_2) = if (id == null) throw IllegalStateException("no id") else result.b("$id:$text:$readOnly")
            override fun b() = mapOf("t" to "Translate")
        }
        processText.onMethodCall(MethodCall("ProcessText.queryTextActions", null), replies)
        processText.onMethodCall(MethodCall("ProcessText.processTextAction", arrayListOf("t", "hi", true)), replies)
        // A null id makes the handler throw; the router answers with error code "error" and the
        // exception's message.
        processText.onMethodCall(MethodCall("ProcessText.processTextAction", arrayListOf(null, "hi", true)), replies)
        processText.onMethodCall(MethodCall("other", null), replies)
        assertEquals(listOf("ok:{t=Translate}", "ok:t:hi:true", "err:error:no id", "none"), replies.got)

        val view = View(context)
        val sensitive = EventRouter(b_2(B3.l0_2(view)), 28)
        replies.got.clear()
        // Sensitivity 1 is accepted and read back, while 7 is not a known index and is answered
        // with an error that names it.
        sensitive.onMethodCall(MethodCall("SensitiveContent.setContentSensitivity", 1), replies)
        sensitive.onMethodCall(MethodCall("SensitiveContent.getContentSensitivity", null), replies)
        sensitive.onMethodCall(MethodCall("SensitiveContent.setContentSensitivity", 7), replies)
        sensitive.onMethodCall(MethodCall("SensitiveContent.isSupported", null), replies)
        sensitive.onMethodCall(MethodCall("other", null), replies)
        assertEquals(listOf("ok:null", "ok:1", "err:error:contentSensitivityIndex 7 not known to the SensitiveContentChannel.", "ok:true", "none"), replies.got)

        val messenger = Messenger()
        // Constructing the router registers a flutter/keyboard handler, which answers
        // getKeyboardState with an empty map.
        EventRouter(messenger)
        var reply: Any? = null
        messenger.send("flutter/keyboard", StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("getKeyboardState", null))) {
            reply = StandardMethodCodec.INSTANCE.decodeEnvelope(it!!)
        }
        assertEquals(emptyMap<Any?, Any?>(), reply)
        val system = EventRouter(DartExecutor(messenger))
        var message: Any? = null
        // This handler captures, as JSON, the message the kind-29 router sends on flutter/system.
        messenger.setMessageHandler("flutter/system") { m, _ -> message = JSONMessageCodec.INSTANCE.decodeMessage(m) }
        (system.target as io.flutter.plugin.common.BasicMessageChannel<Any?>).send(mapOf("type" to "memoryPressure"), null)
        assertEquals("memoryPressure", (message as org.json.JSONObject).getString("type"))
        assertEquals(29, system.kind)
    }

    @Test
    fun financialConnectionsCalls() = runBlocking {
        val calls = ArrayList<Any?>()
        val repository = object : Mc.e0_2 {
            // n returns the token and records the options. o and r return ids that embed their
            // inputs, so the assertions can see what reached them.
            override suspend fun n(params: Jc.p0_2, options: Ta.k_2): Any? = params.token.also { calls.add(options) }
            override suspend fun o(intentId: String, source: Jc.s0_2, options: Ta.k_2) = Result.success(Jc.m1_2("pm_$intentId:${source.token}:${options.account}"))
            override suspend fun r(intentId: String, source: Jc.s0_2, options: Ta.k_2) = Result.success(Jc.m1_2("set_$intentId:${(source as Jc.q0_2).holder}"))
        }
        val router = EventRouter(repository, 1)
        assertEquals("tok", router.requestPayment("key", "el", "tok", null, null, null, null, null, null, null))
        assertEquals(listOf<Any?>(Ta.k_2(4, "key", "el")), calls)
        val details = gd.c_2("123", "110", gd.Holder("Ann"))
        // The secret pi_1_secret_x yields intent id pi_1, with t2 and t1 appearing as the source
        // token and account; the secret "bad" gives a failed Result.
        assertEquals("pm_pi_1:t2:t1", router.createPaymentMethod("key", "pi_1_secret_x", "t1", "t2", details).getOrThrow().id)
        assertTrue(router.createPaymentMethod("key", "bad", "t1", "t2", details).isFailure)
        assertEquals("set_seti_1:Ann", router.confirmPayment("key", "seti_1_secret_x", "t1", "t2", gd.a_2("acct", gd.Holder("Ann"))).getOrThrow().id)
        assertEquals(null, (EventRouter.toPaymentSource(gd.b_2("1", "2"), "e", "t") as Jc.r0_2).holder)
        // A null details argument throws A7.v_2.
        assertThrows(A7.v_2::class.java) { EventRouter.toPaymentSource(null, "e", "t") }

        // The session carries a token only for id "s"; for any other id fetchToken throws
        // IllegalArgumentException.
        val sessions = EventRouter(Wb.O_2 { Pb.Y0_2("fcsess", if (it == "s") "btok" else null) })
        assertEquals("btok", (sessions.fetchToken("s") as Pair<*, *>).second)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { sessions.fetchToken("none") } }

        // EventRouter.from(context) is always kind 14 with an ActivityOptions target.
        assertEquals(14, EventRouter.from(context).kind)
        assertNotNull(EventRouter.from(context).target as android.app.ActivityOptions)
    }

    @Test
    fun selectionAndFactoryKinds() {
        val model = je.A0_2()
        val router = EventRouter(model, 1)
        val a = Jc.b_2("acct_a", Jc.b_2.Subscription("sub_a")); val b = Jc.b_2("acct_b", Jc.b_2.Subscription("sub_b"))
        // Selecting b out of a and b sets M to acct_b and R to both subscription ids; a later
        // empty call leaves M at acct_b.
        router.g(arrayListOf(b), listOf(a, b))
        assertEquals("acct_b", model.M.value)
        assertEquals(setOf("sub_a", "sub_b"), model.R.value)
        router.g(arrayListOf<Any?>(), emptyList<Any?>())
        assertEquals("acct_b", model.M.value)

        // The product built by the router keeps the holder's c as its a field.
        val holder = B3.l0_2(null).apply { c = Qf.B_2(); d = q8.J_2() }
        val product = EventRouter(holder, 1).a() as c5.i_2
        assertSame(holder.c, product.a)
        // Built from 12 alone, the router is kind 12 with an ArrayDeque target.
        assertEquals(12, EventRouter(12).kind)
        assertTrue(EventRouter(12).target is java.util.ArrayDeque<*>)
    }
}
