/*
 * Checks CallbackAdapter, one class whose many constructors each adapt their arguments to a
 * different callback or interface. These range from animation specs and platform builders to media
 * parsing, payment results, HTTP calls, futures, menus and a view model factory. Each test builds
 * adapters directly and drives them through their callback methods, then checks the effect on the
 * wrapped objects. For constructors that build a separate object, target exposes that object.
 */
package callbacks

import android.app.Activity
import android.content.ClipData
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import androidx.compose.animation.core.AnimationVector1D
import intents.IntentStatus
import intents.NextActionType
import intents.PaymentIntentData
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallbackAdapterTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun animationKinds11And12() {
        // Five rows of four floats, each row starting with its own index.
        val rows = Array(5) { floatArrayOf(it.toFloat(), 0f, 1f, 1f) }
        // The input modes 3, 3, 0, 1 come out as 2, 1, 3, 1, so the adapter maps modes rather than
        // copying them. Each of the four arcs holds two segments, and arc 2 ends at the time 3f.
        val arcs = CallbackAdapter(intArrayOf(3, 3, 0, 1), floatArrayOf(0f, 1f, 2f, 3f, 4f), rows).target as Array<Array<animation.ArcSegment>>
        assertEquals(listOf(2, 1, 3, 1), arcs.map { it[0].mode })
        assertEquals(listOf(2, 2, 2, 2), arcs.map { it.size })
        assertEquals(3f, arcs[2][0].x2)

        // The spring runs from 0 to 1 with zero initial velocity. A third argument of 0.5 instead
        // of null gives a shorter duration.
        val spring = CallbackAdapter(1f, 1500f, null)
        val (from, to, v0) = listOf(AnimationVector1D(0f), AnimationVector1D(1f), AnimationVector1D(0f))
        val duration = spring.durationNanos(from, to, v0)
        // At the computed duration the value is within 0.02 of the target 1.
        assertEquals(1f, (spring.valueAt(duration, from, to, v0) as AnimationVector1D).value, 0.02f)
        // Early in the motion the velocity is positive, moving from 0 toward 1.
        assertTrue((spring.velocityAt(duration / 10, from, to, v0) as AnimationVector1D).value > 0f)
        assertEquals(0f, (spring.endVelocity(from, to, v0) as AnimationVector1D).value)
        assertTrue(CallbackAdapter(1f, 1500f, AnimationVector1D(0.5f)).durationNanos(from, to, v0) < duration)
        assertFalse(spring.isInfinite())
    }

    @Test
    fun platformKinds17_18_20_29() {
        val clip = ClipData.newPlainText("l", "t")
        // This builder wraps the clip with source 1, and the flags, link and extras set on it
        // appear in the built content info.
        val builder = CallbackAdapter(clip, 1)
        builder.setFlags(1); builder.setLinkUri(android.net.Uri.parse("https://x")); builder.setExtras(null)
        val info = builder.build().toContentInfo()
        assertEquals(listOf(1, 1), listOf(info.source, info.flags))
        assertEquals("https://x", info.linkUri.toString())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under this SDK the insets controller built from the view and window is the API 35
        // variant.
        assertTrue(CallbackAdapter(View(activity), activity.window).target is compat.InsetsControllerApi35)

        val provider = CallbackAdapter(20)
        // The node provider bridge points back to the adapter, which answers false or null for
        // actions, node creation and focus lookup.
        assertSame(provider, (provider.target as accessibility.NodeProviderBridge).compat)
        assertFalse(provider.performAction(0, 0, null))
        assertNull(provider.createNode(0)); assertNull(provider.findFocus(0))

        val session = Session()
        // The capture session wrapper keeps the exact session it was given.
        assertSame(session, (CallbackAdapter(session, Handler(Looper.getMainLooper())).target as camera.CaptureSessionWrapper).session)
    }

    @Test
    fun webVttParserAndMediaDefaults() {
        // Builds a box: a 4-byte big-endian size that counts the 8-byte header, the 4-character
        // type, then the body.
        fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val cue = box("vttc", box("sttg", "line:0 align:start".toByteArray()) + box("payl", " <b>Hi</b> &amp; you\n".toByteArray()))
        // A leading byte, a cue with settings and payload, an unknown box, and an empty cue.
        val data = byteArrayOf(9) + cue + box("abcd", byteArrayOf(1, 2)) + box("vttc", ByteArray(0))
        var out: Any? = null
        // Offset 1 and length size - 1 skip the leading byte. The unknown box yields no cue.
        CallbackAdapter(0).parse(data, 1, data.size - 1, subtitle.ParseOptions()) { out = it }
        val cues = (out as subtitle.TimedCues).cues
        // Payload tags are removed, entities decoded and surrounding whitespace trimmed. The empty
        // cue gives an empty text.
        assertEquals(listOf("Hi & you", ""), cues.map { it.text.toString() })
        // The settings text splits on spaces into entries and at colons into name and value.
        assertEquals(mapOf("line" to "0", "align" to "start"), cues[0].settings)

        val period = CallbackAdapter(playback.PlaybackEntry("e"), 1)
        assertEquals(java.util.UUID(0, 0), period.schemeUuid())
        assertEquals(listOf<Any?>(1, null, false, "e"), listOf(period.behavior(), period.cryptoSettings(), period.handlesType("x"), period.playbackEntry().id))
    }

    @Test
    fun mergingPeriodPreparesOnceAllChildrenDo() {
        val events = ArrayList<String>()
        // Each child is already prepared and holds one track set per id.
        fun child(vararg ids: String) = source.Period(source.TrackGroups(ids.map { media.TrackSet(it) }.toTypedArray())).apply { prepared = true }
        val merging = merging.MergingPeriod(listOf(child("a", "b"), child("c")), object : merging.MergingPeriod.Callback {
            override fun onPrepared(period: merging.MergingPeriod) { events.add("prepared:" + period.trackGroups!!.toList().map { it!!.id }) }
            override fun onContinueLoadingRequested(period: merging.MergingPeriod) { events.add("load") }
        })
        val callback = CallbackAdapter(merging, 1)
        // A report from one child alone does not prepare the merged period.
        callback.onChildPrepared()
        assertTrue(events.isEmpty())
        // After the second report, onPrepared fires with the children's track groups joined in
        // order, and a continue-loading request passes straight through.
        callback.onChildPrepared()
        callback.onContinueLoadingRequested(merging)
        assertEquals(listOf("prepared:[a, b, c]", "load"), events)
    }

    @Test
    fun paymentResultCallbacks() {
        // Each call uses a fresh fragment. The resolved map holds either the payment intent or an
        // error whose code is returned.
        fun resolve(intent: PaymentIntentData): Any? {
            val fragment = stripe.PaymentFragment(bridge.ResultPromise(), null)
            CallbackAdapter(fragment, 4).onResult(intent)
            assertTrue(fragment.removed)
            return (fragment.promise.value as Map<*, *>).let { it["paymentIntent"] ?: (it["error"] as Map<*, *>)["code"] }
        }
        val err = intents.PaymentError("c", "declined", null, null)
        assertEquals(mapOf("id" to "pi", "status" to "Succeeded"), resolve(PaymentIntentData("pi", IntentStatus.Succeeded, null, null)))
        // A RequiresAction intent with the display-details next action still resolves with the
        // intent. A redirect, an error under RequiresAction, or a canceled intent all resolve as a
        // Canceled error.
        assertEquals("pi", (resolve(PaymentIntentData("pi", IntentStatus.RequiresAction, null, NextActionType.DisplayOxxoDetails)) as Map<*, *>)["id"])
        assertEquals("Canceled", resolve(PaymentIntentData("pi", IntentStatus.RequiresAction, null, NextActionType.RedirectToUrl)))
        assertEquals("Canceled", resolve(PaymentIntentData("pi", IntentStatus.RequiresAction, err, null)))
        // An error under RequiresPaymentMethod resolves as Failed, and a null status resolves as
        // Unknown.
        assertEquals("Failed", resolve(PaymentIntentData("pi", IntentStatus.RequiresPaymentMethod, err, null)))
        assertEquals("Canceled", resolve(PaymentIntentData("pi", IntentStatus.Canceled, err, null)))
        assertEquals("Unknown", resolve(PaymentIntentData("pi", null, null, null)))

        val promise = bridge.ResultPromise()
        // Kind 5 resolves the promise with the payment method's id and type.
        CallbackAdapter(promise, 5).onResult(intents.PaymentMethodData("pm", "card"))
        assertEquals(mapOf("paymentMethod" to mapOf("id" to "pm", "type" to "card")), promise.value)
        val failed = bridge.ResultPromise()
        CallbackAdapter(failed, 5).onError(errors.PaymentException("boom"))
        val fragment = stripe.PaymentFragment(bridge.ResultPromise(), null)
        CallbackAdapter(fragment, 4).onError(errors.PaymentException("boom"))
        // Both error paths put the exception message under error.message, and the fragment is
        // removed on error as well as on success.
        assertEquals(listOf("boom", "boom"), listOf(failed.value, fragment.promise.value).map { ((it as Map<*, *>)["error"] as Map<*, *>)["message"] })
        assertTrue(fragment.removed)
    }

    @Test
    fun retrofitCallbacks() {
        // The call's request carries an invocation with a real Method, from which the null-body
        // message takes its method name.
        val method = Any::class.java.getMethod("hashCode")
        val call = object : http.ApiCall { override fun request() = http.ApiCall.Request(mapOf(http.CallInvocation::class.java to http.CallInvocation(method, emptyList()))) }
        val ok = http.ApiResponse(http.ApiResponse.Raw(200), "body")
        val future = http.CallFuture()
        // Kind 6 completes the future with the body of a 200 response, and completes it
        // exceptionally for a 500.
        CallbackAdapter(future, 6).onResponse(call, ok)
        assertEquals("body", future.get())
        val bad = http.CallFuture()
        CallbackAdapter(bad, 6).onResponse(call, http.ApiResponse(http.ApiResponse.Raw(500), null))
        assertTrue(bad.isCompletedExceptionally)

        // Suspends until the kind 7 adapter resumes the continuation, and captures the outcome as
        // a Result.
        fun await(block: (CallbackAdapter) -> Unit): Result<Any?> = runBlocking {
            runCatching { suspendCancellableCoroutine<Any?> { block(CallbackAdapter(coroutines.ResumableCall(it), 7)) } }
        }
        assertEquals("body", await { it.onResponse(call, ok) }.getOrThrow())
        // A 200 response with a null body fails with a message naming the method.
        assertEquals("Response from api.ApiService.hashCode was null but response body type was declared as non-null",
            await { it.onResponse(call, http.ApiResponse(http.ApiResponse.Raw(200), null)) }.exceptionOrNull()!!.message)
        // A 404 fails with UnexpectedResultException. A transport failure resumes with the same
        // IOException type.
        assertTrue(await { it.onResponse(call, http.ApiResponse(http.ApiResponse.Raw(404), null)) }.exceptionOrNull() is failures.UnexpectedResultException)
        assertTrue(await { it.onFailure(call, java.io.IOException()) }.exceptionOrNull() is java.io.IOException)
    }

    @Test
    fun captureFutureAndTelemetryCall() {
        val done = pending.PendingResult()
        // An aborted capture completes the future with null rather than failing. Any other
        // exception completes it exceptionally.
        CallbackAdapter(done, 1).onFailure(capture.CaptureAbortedException())
        assertNull(done.future.get())
        val failed = pending.PendingResult()
        CallbackAdapter(failed, 1).onFailure(IllegalStateException())
        assertTrue(failed.future.isCompletedExceptionally)
        val result = capture.CaptureResult(); val ok = pending.PendingResult()
        CallbackAdapter(ok, 1).onSuccess(result)
        assertSame(result, ok.future.get())

        val sent = ArrayList<Any?>()
        // A binder that checks the interface token and records the code, two ints and the string
        // list, in that order.
        val binder = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService")
                sent.addAll(listOf(code, data.readInt(), data.readInt(), data.createStringArrayList()))
                return true
            }
        }
        val tcs = com.google.android.gms.tasks.TaskCompletionSource<Void?>()
        CallbackAdapter(com.google.android.gms.common.internal.w_2(3, listOf("m")), 1).accept(client.ServiceClient(client.ServiceProxy(binder)), tcs)
        // Code 1, then the ints 1 and 3, then the list. The 3 and the list come from the w_2
        // value.
        assertEquals(listOf<Any?>(1, 1, 3, listOf("m")), sent)
        assertTrue(tcs.task.isSuccessful)
    }

    @Test
    fun menuCallbacksAndHover() {
        val item: MenuItem = RoboMenuItem(1)
        var windowAsked = 0
        // The window answers false on its first call and true from the second on, and counts each
        // call.
        val window = object : Activity() { override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = (++windowAsked > 1) }
        val toolbar = androidx.appcompat.widget.Toolbar().apply { q0 = toolbar.ToolbarBridge(appcompat.DelegateImpl(appcompat.DelegateImpl.Wrapper(window))) }
        val view = androidx.appcompat.widget.ActionMenuView()
        val model = menu.MenuModel()
        val callback = CallbackAdapter(view, 2)
        // With no presenter set on the view, selection returns false.
        assertFalse(callback.onMenuItemSelected(model, item))
        view.i0 = ValueAdapter(toolbar)
        // A listener returning false lets the call fall through to the window, which answers false
        // the first time and true the second.
        toolbar.o0.c.add(androidx.fragment.app.I_2 { false })
        assertFalse(callback.onMenuItemSelected(model, item))
        assertTrue(callback.onMenuItemSelected(model, item))
        // A listener returning true handles the item before the window is asked, so windowAsked
        // stays at 2.
        toolbar.o0.c.add(androidx.fragment.app.I_2 { true })
        assertTrue(callback.onMenuItemSelected(model, item))
        assertEquals(2, windowAsked)
        val modes = ArrayList<Any?>()
        view.d0 = object : menu.MenuCallback {
            override fun onMenuItemSelected(menu: menu.MenuModel, item: MenuItem) = false
            override fun onMenuModeChange(menu: menu.MenuModel) { modes.add(menu) }
        }
        // Mode changes are forwarded to the view's menu callback with the same model.
        callback.onMenuModeChange(model)
        assertEquals(listOf<Any?>(model), modes)

        val first = menu.MenuModel(); val second = menu.MenuModel()
        val popup = menu.CascadingPopup(Handler(Looper.getMainLooper())).apply { shownMenus.addAll(listOf(menu.MenuInfo(first), menu.MenuInfo(second))) }
        val hover = CallbackAdapter(popup, 3)
        val entry = menu.MenuEntry(true, true)
        // Entering and leaving the first menu, then hovering a menu that is not shown, leaves the
        // second menu open once the delay passes.
        hover.onItemHoverEnter(first, entry)
        hover.onItemHoverExit(first, entry)
        hover.onItemHoverEnter(menu.MenuModel(), entry)
        // Idling the main looper for 300 ms runs the delayed hover work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(second.isOpen)
        // Hovering the first menu again closes the menu after it and records the entry as the
        // first menu's opened item.
        hover.onItemHoverEnter(first, entry)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(second.isOpen)
        assertSame(entry, first.openedItem)
    }

    @Test
    fun sheetViewModelFactoryAndRest() {
        val args = core.SheetArgs("pk", null)
        val extras = extras.ExtrasBundle(mapOf(extras.ExtrasBundle.APPLICATION_KEY to context))
        // The factory builds the view model from the args and reads the application from the
        // creation extras.
        val model = CallbackAdapter(args, 1).create(core.SheetViewModel::class.java, extras)
        assertSame(args, model.config.args)
        assertSame(args, model.state.args)
        assertSame(context, model.application)
        assertTrue(model.repository.binding is List<*>)

        // A null argument with 1 reports priority 2.
        assertEquals(2, CallbackAdapter(null, 1).priority())
        // Kind 9's string form ends with the fragment record in braces.
        assertTrue(CallbackAdapter(fragments.FragmentRecord("f"), 9).toString().endsWith("{fragment=FragmentRecord(tag=f)}"))
    }

    /**
     * A CameraCaptureSession whose methods do nothing and return 0 or false, so a session object
     * can be wrapped.
     */
    private class Session : CameraCaptureSession() {
        override fun getDevice() = throw UnsupportedOperationException()
        override fun prepare(s: android.view.Surface) {}
        override fun prepare(n: Int, s: android.view.Surface) {}
        override fun tearDown(s: android.view.Surface) {}
        override fun finalizeOutputConfigurations(o: MutableList<android.hardware.camera2.params.OutputConfiguration>) {}
        override fun capture(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = 0
        override fun captureBurst(r: MutableList<CaptureRequest>, c: CaptureCallback?, h: Handler?) = 0
        override fun setRepeatingRequest(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = 0
        override fun setRepeatingBurst(r: MutableList<CaptureRequest>, c: CaptureCallback?, h: Handler?) = 0
        override fun stopRepeating() {}
        override fun abortCaptures() {}
        override fun isReprocessable() = false
        override fun getInputSurface() = null
        override fun close() {}
    }
}
