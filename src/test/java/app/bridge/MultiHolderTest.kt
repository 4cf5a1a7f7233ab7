/*
 * Exercises MultiHolder, whose behaviour depends on what it is constructed from, under Robolectric
 * at SDK 35. Each test builds one instance over a different target and checks the result through
 * that target: an index, a ContentInfo, a layout, a RecyclerView, pointer nodes, a Parcel, shared
 * preferences, a call adapter, a callback or a fragment. Tests share no state beyond the
 * application context. The messaging test must assign that context to app.ui.G0_2.a before calling
 * getInstance.
 */
package app.bridge

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.model.StripeIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MultiHolderTest {

    /**
     * A getter rather than a stored value, so every access returns the application of the test
     * that is currently running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun memoryIndexKeepsCollectionParents() {
        // A records a path, and s returns the parent paths filed under a collection id. Adding
        // rooms/r1/messages therefore files rooms/r1 under "messages", while an unknown id such as
        // "other" gives an empty list.
        val index = MultiHolder(15)
        index.A(w8.n_2(listOf("rooms", "r1", "messages")))
        assertEquals(listOf(w8.n_2(listOf("rooms", "r1"))), index.s("messages"))
        assertEquals(emptyList<Any>(), index.s("other"))
        // A two-segment path is rejected with an AssertionError, while the three-segment path
        // above was accepted.
        assertThrows(AssertionError::class.java) { index.A(w8.n_2(listOf("rooms", "r1"))) }
        assertSame(w8.b_2.d, index.B("x"))
        // The remaining queries on this index are expected to answer 1, null, null and an empty
        // collection, in that order.
        assertEquals(listOf<Any?>(1, null, null, 0), listOf(index.i(t8.B_2()), index.G(t8.B_2()), index.q(), index.o().size))
    }

    @Test
    fun contentInfoCompat() {
        val clip = ClipData.newPlainText("label", "text")
        // SOURCE_CLIPBOARD and FLAG_CONVERT_TO_PLAIN_TEXT both have the value 1, which is why two
        // of the getters below are expected to return 1.
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val compat = MultiHolder(info)
        assertEquals(listOf<Any?>(clip, 1, 1, info), listOf(compat.b(), compat.C(), compat.H(), compat.D()))
        // toString wraps the platform object's own string form in a ContentInfoCompat{...}
        // envelope.
        assertEquals("ContentInfoCompat{$info}", compat.toString())
    }

    @Test
    fun boundsIncludeInsetsAndMargins() {
        val child = View(context).apply {
            // The child has 4px margins and an 8px inset on both the left and the right. Its left
            // bound is therefore 100 − 4 − 8 = 88 and its right bound 200 + 4 + 8 = 212.
            layoutParams = x4.D_2(100, 50).apply { leftMargin = 4; rightMargin = 4; b.set(8, 0, 8, 0) }
            layout(100, 0, 200, 50)
        }
        val bounds = MultiHolder(x4.C_2(300, 10, 20, listOf(child)), 0)
        // n echoes the 10 passed to C_2, and z is 300 − 20 = 280.
        assertEquals(listOf(88, 212, 10, 280), listOf(bounds.h(child), bounds.K(child), bounds.n(), bounds.z()))
        assertSame(child, bounds.E(0))
    }

    @Test
    fun itemAnimationsAreQueued() {
        // Installs x4.h_2 as the recycler's item animator so that the pending addition and move
        // lists can be inspected afterwards.
        val recycler = RecyclerView(context).apply { t0 = x4.h_2() }
        val animator = recycler.t0 as x4.h_2
        val holders = List(3) { x4.S_2(View(context)) }
        val holder = MultiHolder(recycler, 0)
        // With no pre-layout info, the addition starts at alpha 0 and is queued in the animator's
        // list i.
        holder.animateAddition(holders[0], null, G0.d1_2(0, 0, false))
        assertEquals(0f, holders[0].a.alpha)
        // This addition has different pre and post positions (0,0 then 5,5). It is expected to
        // land in list h next to the real move rather than in i.
        holder.animateAddition(holders[1], G0.d1_2(0, 0, false), G0.d1_2(5, 5, false))
        holder.animateMove(holders[2], G0.d1_2(1, 1, false), G0.d1_2(1, 1, false))
        assertEquals(listOf(holders[0]) to listOf(holders[1], holders[2]), animator.i to animator.h)
        // Queueing is expected to post the animations and to mark the moved holder as not
        // recyclable while it animates.
        assertTrue(recycler.animationsPosted && !holders[2].recyclable)
    }

    /**
     * A test node that sets the wrapped X0.n_2's R flag to the attached state, stores the pointer
     * count in e.a and counts every N dispatch.
     */
    private class Pointer(attached: Boolean, pointers: Int) : q1.e_2(X0.n_2().apply { R = attached }) {
        var dispatched = 0
        init { e.a = pointers }
        override fun N(changes: n0.m, coordinates: u1.r_2, event: D9.d_2?, isInBounds: Boolean) = super.N(changes, coordinates, event, isInBounds).also { dispatched++ }
    }

    @Test
    fun pointerNodesDispatchPruneAndDropDetached() {
        val parent = MultiHolder(1)
        val nodes = listOf(Pointer(true, 1), Pointer(false, 0), Pointer(true, 0))
        // The holder built from 1 exposes its children as an N0.e_2 vector, whose first c slots of
        // a hold the live entries.
        val vector = parent.value as N0.e_2
        nodes.forEach { vector.b(it) }
        // Dispatch is expected to reach all three nodes, including the detached one.
        assertTrue(parent.dispatchEvent(n0.m(), u1.r_2(), null, true))
        assertEquals(listOf(1, 1, 1), nodes.map { it.dispatched })
        // Only nodes[1], the detached node with zero pointers, is checked for cancellation.
        parent.endAnimations()
        assertTrue(nodes[1].cancelled)
        // After pruning, only nodes[0], attached with one pointer, stays among the live slots. The
        // attached node with zero pointers is dropped as well.
        parent.pruneInactiveChildren(D9.d_2(true, DoubleArray(16), DoubleArray(4), 0))
        assertEquals(listOf<Any?>(nodes[0]), vector.a.take(vector.c))
    }

    @Test
    fun textUnitsAreEncodedByType() {
        val parcel = Parcel.obtain()
        val encoder = MultiHolder(parcel, 0)
        encoder.writeTextUnit(0L)
        // Bits above 32 choose the tag: 1 shl 32 writes tag 1 followed by the float 16, and 2 shl
        // 32 writes tag 2 followed by 1.5. A zero value writes only tag 0 with no float after it.
        encoder.writeTextUnit(0x100000000L or 16f.toRawBits().toLong())
        encoder.writeTextUnit(0x200000000L or 1.5f.toRawBits().toLong())
        // The Parcel must be rewound before reading, because writes leave the position at the end.
        parcel.setDataPosition(0)
        assertEquals(listOf<Any>(0.toByte(), 1.toByte(), 16f, 2.toByte(), 1.5f), listOf(parcel.readByte(), parcel.readByte(), parcel.readFloat(), parcel.readByte(), parcel.readFloat()))
    }

    @Test
    fun messagingStoreLoadsAndRemoves() {
        app.ui.G0_2.a = context
        val store = MultiHolder.getInstance()!!
        // commit writes synchronously, so the loads below see these entries. notification_ids is a
        // comma-terminated list of ids.
        store.getPrefs().edit().putString("m1", "{\"a\":1,\"n\":[1,{\"b\":2}]}").putString("bad", "{").putString("notification_ids", "m1,m2,").commit()
        // The stored JSON comes back under "message" with "to" set to the id. Nested arrays and
        // objects become lists and maps.
        assertEquals(mapOf("message" to mapOf("a" to 1, "n" to listOf(1, mapOf("b" to 2)), "to" to "m1")), store.loadMessageFromPrefs("m1"))
        // Malformed JSON and a missing key both yield null rather than throwing.
        assertNull(store.loadMessageFromPrefs("bad"))
        assertNull(store.loadMessageFromPrefs("none"))
        // Removing m1 strips "m1," from the id list and deletes the stored message.
        store.removeNotificationId("m1")
        assertEquals("m2," to false, store.getPrefs().getString("notification_ids", null) to store.getPrefs().contains("m1"))
    }

    @Test
    fun mediaMimeFlagsAndLoadErrors() {
        val media = MultiHolder(x3.x_2(false, null), 0)
        val flags = listOf("image/png", "image/avif", "image/gif", "video/mp4", null).map { media.getMimeTypeFlags(e3.n_2(it)) }
        // png and avif map to 4, gif to 1, and video and a null MIME type to 0.
        assertEquals(listOf(4, 4, 1, 0, 0), flags)
        assertSame(F3.p_2.e, media.I(object : F3.m {}, 0, 0, IOException(), 1))
    }

    @Test
    fun profileInstallResultReachesTheBroadcast() {
        val receiver = object : ProfileInstallReceiver() {
            // c(7, …) must set the ordered broadcast's result code, so that the final receiver
            // below observes 7.
            override fun onReceive(context: Context, intent: Intent?) = MultiHolder(this, 0).c(7, IOException("disk"))
        }
        context.registerReceiver(receiver, android.content.IntentFilter("app.PROFILE"), Context.RECEIVER_EXPORTED)
        var code = -1
        val result = object : BroadcastReceiver() { override fun onReceive(c: Context, i: Intent) { code = resultCode } }
        context.sendOrderedBroadcast(Intent("app.PROFILE"), null, result, null, 0, null, null)
        // Draining the main looper delivers the ordered broadcast to both receivers before the
        // assertion runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, code)
    }

    @Test
    fun retrofitAdaptersCompleteFuturesAndContinuations() {
        var captured: oh.f_2? = null
        // The stub only captures the callback, so the test decides when and how each call
        // completes.
        val call = object : oh.x_2 { override fun L(callback: oh.f_2) { captured = callback } }
        val future = MultiHolder(String::class.java, 0).k(call) as oh.h_2
        // A 200 response completes the future with its body.
        captured!!.t(call, oh.O_2(oh.O_2.Raw(200), "body"))
        assertEquals("body", future.get())
        val failed = MultiHolder(String::class.java, 0).k(call) as oh.h_2
        captured!!.t(call, oh.O_2(oh.O_2.Raw(500), null))
        // A 500 response fails the future, and get wraps the A7.v_2 cause in an
        // ExecutionException.
        assertTrue(assertThrows(ExecutionException::class.java) { failed.get() }.cause is A7.v_2)
        assertSame(String::class.java, MultiHolder(String::class.java, 0).l())
        val results = mutableListOf<Result<Any?>>()
        // Each call builds a fresh holder over a continuation adapter, and every resumption is
        // appended to results in order.
        fun continuation() = MultiHolder(Ag.n_2(Continuation(EmptyCoroutineContext) { results += it }), 0)
        // A 204 response with a body resumes with that body, a 404 resumes with A7.v_2, and u
        // passes the IOException through unchanged.
        continuation().t(call, oh.O_2(oh.O_2.Raw(204), "ok"))
        continuation().t(call, oh.O_2(oh.O_2.Raw(404), null))
        continuation().u(call, IOException("offline"))
        assertEquals("ok", results[0].getOrNull())
        assertTrue(results[1].exceptionOrNull() is A7.v_2)
        assertEquals("offline", results[2].exceptionOrNull()!!.message)
    }

    @Test
    fun futureCallbackAndProvider() {
        val results = mutableListOf<Result<Any?>>()
        val callback: Cf.k_2 = { results += it }
        // onSuccess reports success with a null value whatever it is given, and m reports a
        // failure.
        MultiHolder(callback, 0).onSuccess("ignored")
        MultiHolder(callback, 0).m(IllegalStateException("x"))
        assertEquals(listOf(true, false), results.map { it.isSuccess })
        assertNull(results[0].getOrNull())
        val value = object : jc.a_2 {}
        // x returns whatever the wrapped provider supplies.
        assertSame(value, MultiHolder(dagger.internal.Provider<Any?> { value }, 0).x())
        val fragment = p5.k_2()
        assertTrue(MultiHolder(fragment, 5).toString().endsWith("{fragment=$fragment}"))
    }

    @Test
    fun setupIntentResultsByStatus() {
        // Builds an H_2 fragment that records how the promise resolves, runs v on a setup intent
        // and returns that resolution together with whether the fragment is still added.
        fun outcome(status: StripeIntent.Status?, action: StripeIntent.NextActionType? = null, error: Na.i_2? = null): Pair<Any?, Boolean> {
            var resolved: Any? = null
            val fragment = H_2({ resolved = it }, context)
            MultiHolder(fragment, 0).v(Jc.m3_2("seti_1", status, error, action))
            return resolved to fragment.added
        }
        @Suppress("UNCHECKED_CAST")
        fun code(result: Any?) = ((result as Map<String, Any?>)["error"] as Map<String, Any?>)["code"]
        val done = outcome(StripeIntent.Status.Succeeded)
        // Succeeded resolves with the id and status and removes the fragment.
        assertEquals(mapOf("setupIntent" to mapOf("id" to "seti_1", "status" to "Succeeded")) to false, done)
        // RequiresAction with the DisplayOxxoDetails next action still resolves as a setupIntent,
        // whereas RedirectToUrl below becomes a Canceled error.
        assertEquals(mapOf("id" to "seti_1", "status" to "RequiresAction"), (outcome(StripeIntent.Status.RequiresAction, StripeIntent.NextActionType.DisplayOxxoDetails).first as Map<*, *>)["setupIntent"])
        val canceled = outcome(StripeIntent.Status.RequiresAction, StripeIntent.NextActionType.RedirectToUrl).first
        assertEquals("Canceled" to "Setup has been canceled", code(canceled) to ((canceled as Map<*, *>)["error"] as Map<*, *>)["message"])
        // RequiresPaymentMethod with an error gives Failed, Canceled gives Canceled and a null
        // status gives Unknown.
        assertEquals("Failed", code(outcome(StripeIntent.Status.RequiresPaymentMethod, error = Na.i_2("declined")).first))
        assertEquals("Canceled", code(outcome(StripeIntent.Status.Canceled).first))
        assertEquals("Unknown", code(outcome(null).first))
    }

    @Test
    fun tokensAndErrorsResolveThePromise() {
        val resolved = mutableListOf<Any?>()
        // The holder built from 1 over D5.d_2 maps a token to a tokenId entry and an error to a
        // Failed error code.
        MultiHolder(D5.d_2 { resolved += it }, 1).v(Jc.s4_2("tok_1"))
        MultiHolder(D5.d_2 { resolved += it }, 1).J(Na.i_2("nope"))
        assertEquals(mapOf("tokenId" to "tok_1"), resolved[0])
        assertEquals("Failed", ((resolved[1] as Map<*, *>)["error"] as Map<*, *>)["code"])
        val fragment = H_2({ resolved += it }, context)
        // The fragment-backed J also removes the fragment once it has resolved.
        MultiHolder(fragment, 0).J(Na.i_2("nope"))
        assertFalse(fragment.added)
    }
}
