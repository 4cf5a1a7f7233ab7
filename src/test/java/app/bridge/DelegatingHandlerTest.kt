/*
 * Exercises DelegatingHandler, whose constructor argument picks one of many unrelated roles, from
 * an HTTP callback for streamed function calls to map, camera, auth, storage and gRPC helpers.
 * Each test wraps a small fake or real library object, drives one entry point and checks what
 * reached that object. Nothing is shared between tests except the request and call used by the
 * response helper.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import authmfa.TotpSecretData
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.internal.firebase_auth_api.zzaix
import com.google.android.gms.maps.internal.zzbu
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import functions.FunctionCallException
import functions.FunctionStatus
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.io.InterruptedIOException

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DelegatingHandlerTest {

    /**
     * Records whatever the handler emits so response checks can compare messages and errors
     * directly.
     */
    private class Stream : functions.StreamListener {
        override val serializer = codec.ValueSerializer()
        val messages = mutableListOf<String>()
        val errors = mutableListOf<FunctionCallException>()
        override fun emitMessage(message: String) { messages += message }
        override fun emitError(error: FunctionCallException) { errors += error }
    }

    private val request = Request.Builder().url("http://localhost/fn").build()
    private val call = OkHttpClient().newCall(request)

    /**
     * Builds a one-shot response with the given code, body and content type and passes it through
     * onResponse synchronously, so the returned stream already holds the outcome.
     */
    private fun respond(code: Int, body: String, type: String = "application/json"): Stream {
        val stream = Stream()
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
            .header("Content-Type", type).body(body.byteInputStream().source().buffer().asResponseBody()).build()
        DelegatingHandler(stream).onResponse(call, response)
        return stream
    }

    @Test
    fun functionsStreamLinesAndErrors() {
        // Only prefixed lines reach the listener, prefix stripped and newline kept: "data:
        // {"a":1}" gives {"a":1}, while the blank and unprefixed lines are dropped.
        assertEquals(listOf("{\"a\":1}\n", "{\"b\":2}\n"), respond(200, "data: {\"a\":1}\n\nignored\nresult: {\"b\":2}\n").messages)
        // An HTML 404 is reported as NOT_FOUND with the raw body quoted in the message.
        val missing = respond(404, "<html/>", "text/html; charset=utf-8").errors.single()
        assertEquals("URL not found. Raw response: <html/>" to FunctionStatus.NOT_FOUND, missing.message to missing.code)
        // A JSON error body picks the code from its status string, and the error object, printed
        // as a map, becomes the message.
        val decoded = respond(500, "{\"error\":{\"status\":\"INTERNAL\"}}").errors.single()
        assertEquals("{status=INTERNAL}" to FunctionStatus.INTERNAL, decoded.message to decoded.code)
        // A 500 whose body is not JSON still yields an error whose message ends with the raw body.
        assertTrue(respond(500, "boom").errors.single().message!!.endsWith("Unexpected Response:\nboom "))
        val failures = Stream()
        DelegatingHandler(failures).onFailure(call, InterruptedIOException())
        DelegatingHandler(failures).onFailure(call, IOException())
        // An interrupted I/O failure maps to DEADLINE_EXCEEDED and any other IOException to
        // INTERNAL.
        assertEquals(listOf(FunctionStatus.DEADLINE_EXCEEDED, FunctionStatus.INTERNAL), failures.errors.map { it.code })
    }

    @Test
    fun heatmapOptionsAreStoredThenChecked() {
        // Selector 5 makes the delegate a HeatmapOptions starting at radius 20 and opacity 0.7.
        val sink = DelegatingHandler(5)
        val options = sink.delegate as heatmaps.HeatmapOptions
        assertEquals(listOf(20.0, 0.7), listOf(options.radius.toDouble(), options.opacity))
        // Setters store before validating: radius 60 is kept even though the call throws.
        assertThrows(IllegalArgumentException::class.java) { sink.setRadius(60) }
        assertEquals(60, options.radius)
        assertThrows(IllegalArgumentException::class.java) { sink.setOpacity(1.5) }
        // An empty point list is rejected.
        assertThrows(IllegalArgumentException::class.java) { sink.setPoints(ArrayList<Any>()) }
        sink.setFalloff(3.0)
        sink.setOpacity(1.0)
        // 3.0 and 1.0 are stored without error, so 1.0 lies inside the accepted opacity range
        // while 1.5 does not.
        assertEquals(3.0 to 1.0, options.falloff to options.opacity)
    }

    @Test
    fun totpSecretFromTheEnrollmentResponse() {
        val auth = FirebaseAuth("app")
        val handler = DelegatingHandler(auth)
        val response = zzaix("session", 30, 6, 99L, "SHA1", "secret")
        // A successful task becomes TotpSecretData with the two trailing strings moved to the
        // front, the numbers following as 6, 30, 99, then the session string and the auth
        // instance.
        assertEquals(TotpSecretData("secret", "SHA1", 6, 30, 99L, "session", auth), handler.then(Tasks.forResult<zzair>(response)).result)
        val failure = IllegalStateException("no")
        // A failed task passes its exception through as the same instance.
        assertSame(failure, handler.then(Tasks.forException(failure)).exception)
        // A response of another zzair implementation, or one whose last string is empty, is
        // rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { handler.then(Tasks.forResult(object : zzair {})) }
        assertThrows(IllegalArgumentException::class.java) { handler.then(Tasks.forResult<zzair>(zzaix("s", 30, 6, 1L, "SHA1", ""))) }
    }

    @Test
    fun futureChainTakesOneCompleterAndTokensCompleteTheirTask() {
        val chain = futurechain.ChainedFuture<Any?>()
        // The first getFuture hands the adapter's completer to the chain, which keeps it.
        CallbackToFutureAdapter.getFuture(DelegatingHandler(chain))
        assertTrue(chain.completer != null)
        // The adapter fails the second future with the check's exception.
        val second = CallbackToFutureAdapter.getFuture(DelegatingHandler(chain))
        assertTrue(assertThrows(java.util.concurrent.ExecutionException::class.java) { second.get() }.cause is IllegalStateException)
        val ok = TaskCompletionSource<String>()
        DelegatingHandler(ok).onSuccess("token")
        val bad = TaskCompletionSource<String>()
        DelegatingHandler(bad).onError("denied")
        // onSuccess completes the task with the token; onError fails it with an exception carrying
        // the text.
        assertEquals("token" to "denied", ok.task.result to bad.task.exception!!.message)
    }

    @Test
    fun appCheckTokenReachesTheConnection() {
        val connected = dbcore.SyncRepo.Connection(true)
        DelegatingHandler(dbcore.SyncRepo(connected)).onAppCheckTokenChanged("t")
        DelegatingHandler(dbcore.SyncRepo(connected)).onAppCheckTokenChanged(null)
        // Connected, a token sends an appcheck message and null sends unappcheck; offline, the
        // token is only stored and nothing is sent.
        assertEquals(listOf("appcheck", "unappcheck"), connected.outgoing.map { it.first })
        val offline = dbcore.SyncRepo.Connection(false)
        DelegatingHandler(dbcore.SyncRepo(offline)).onAppCheckTokenChanged("t")
        assertEquals("t" to 0, offline.appCheckToken to offline.outgoing.size)
    }

    @Test
    fun featureGroupsTryExclusionFirst() {
        val a = object : features.Feature { override fun isSupported(spec: camerause.SessionSpec, info: cameracore.CameraInfoSource) = true }
        val b = object : features.Feature { override fun isSupported(spec: camerause.SessionSpec, info: cameracore.CameraInfoSource) = true }
        val spec = camerause.SessionSpec(listOf("preview"), setOf(a, b))
        fun resolve(supports: (Set<features.Feature>) -> Boolean) = DelegatingHandler(object : cameracore.CameraInfoSource {
            override fun supports(spec: camerause.SessionSpec, features: featuregroup.FeatureSet) = supports(features.features)
        }).resolveFeatureGroup(spec, arrayListOf(setOf(a), setOf(b)), 0, emptyList())
        // Dropping both groups is tried first.
        assertEquals(resolution.ResolvedFeatures(featuregroup.FeatureSet(emptySet())), resolve { true })
        // When only the set holding b is supported, b is kept and a dropped; when nothing is
        // supported, UnresolvedFeatures is returned.
        assertEquals(resolution.ResolvedFeatures(featuregroup.FeatureSet(setOf(b))), resolve { it == setOf(b) })
        assertSame(resolution.UnresolvedFeatures.INSTANCE, resolve { false })
    }

    @Test
    fun emojiLoadStateTurnsTrueOnLoad() {
        val handler = DelegatingHandler()
        val pending = handler.createFutureState()
        // The state starts false and turns true when the loader reports a successful load; a
        // handler created after loading gets a FixedState instead.
        assertEquals(false, pending.value)
        emoji.EmojiLoader.get().finishLoading(true)
        assertEquals(true, pending.value)
        assertEquals(true, (handler.delegate as State<*>).value)
        assertTrue(DelegatingHandler().createFutureState() is emojistate.FixedState)
    }

    @Test
    fun visibleRegionComesFromTheProjectionBinder() {
        val corner = LatLng(1.0, 2.0)
        val region = VisibleRegion(corner, corner, corner, corner, LatLngBounds(corner, corner))
        fun proxy(fail: Boolean): zzbu {
            val binder = object : Binder() {
                // The fake answers transaction code 3 with a success header, the int 1 that marks
                // a non-null parcelable, and the region; with fail set it throws RemoteException.
                override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                    if (fail) throw RemoteException("gone")
                    assertEquals(3, code)
                    reply!!.writeNoException()
                    reply.writeInt(1)
                    region.writeToParcel(reply, 0)
                    return true
                }
            }
            // The proxy is built around the fake binder through its IBinder constructor by
            // reflection.
            return zzbu::class.java.getDeclaredConstructor(IBinder::class.java).apply { isAccessible = true }.newInstance(binder)
        }
        assertEquals(region, DelegatingHandler(proxy(false)).fetchParcelable())
        // A RemoteException comes back as RemoteFailure.
        assertThrows(RemoteFailure::class.java) { DelegatingHandler(proxy(true)).fetchParcelable() }
    }

    @Test
    fun cameraOptionsLensFacingAndPendingUpdates() {
        val source = cameracore.MutableConfig.create().apply { insert("target.name", "Preview") }
        val copy = DelegatingHandler.copyOf(source)
        // copyOf keeps the options as they are, so the built state's config equals the source.
        assertEquals(source, copy.buildState().config)
        val lenses = DelegatingHandler(8)
        lenses.addLensFacing(1)
        assertEquals(setOf(cameracore.LensFacingFilter(1)), lenses.delegate)
        // Selector 8 collects lens-facing filters in a set; -1 is rejected with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { lenses.addLensFacing(-1) }
        var applied = 0
        val state = object : camerause.UseCaseState() {
            override fun currentValue() = 1
            override fun applyUpdate() { applied++ }
        }
        state.pendingUpdate.set(1)
        DelegatingHandler(state).flushPending()
        state.pendingUpdate.set(2)
        DelegatingHandler(state).flushPending()
        DelegatingHandler(state).flushPending()
        // Pending 1 matches the current value and applies once; pending 2 never matches, so the
        // two later calls apply nothing.
        assertEquals(1, applied)
        // Without a source the getter throws NullPointerException.
        assertThrows(NullPointerException::class.java) { DelegatingHandler().getSource() }
        quirks.DeviceQuirks.quirks[ExtraCroppingQuirk::class.java] = ExtraCroppingQuirk()
        // Selector 2 returns the registered ExtraCroppingQuirk instance, and selector 0 yields
        // null.
        assertSame(quirks.DeviceQuirks.quirks[ExtraCroppingQuirk::class.java], DelegatingHandler(2).delegate)
        assertNull(DelegatingHandler(0).delegate)
    }

    @Test
    fun imagePickerResultIsSaved() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // The duplicate "a" collapses into the saved set, the error code is stored, and with a
        // null message no message key is written.
        DelegatingHandler(activity).saveImagePickerResult("code", null, arrayListOf("a", "a", "b"))
        val prefs = activity.getSharedPreferences("flutter_image_picker_shared_preference", Context.MODE_PRIVATE)
        assertEquals(setOf("a", "b"), prefs.getStringSet("flutter_image_picker_image_path", null))
        assertEquals("code" to false, prefs.getString("flutter_image_picker_error_code", null) to prefs.contains("flutter_image_picker_error_message"))
    }

    @Test
    fun grpcGetRequestCarriesThePayloadAndStringsJoin() {
        val stream = grpcstream.ClientStream(grpcstream.ClientStream.Method("svc/M"), grpcstream.TransportState())
        DelegatingHandler(stream).sendRequest(rpcmeta.RequestMetadata(emptyMap()), byteArrayOf(1, 2))
        // The path gets the method name with a leading slash and the encoded payload after "?",
        // and the stream is marked to use GET.
        assertEquals("/svc/M?AQI=" to true, stream.transportState.startedPath to stream.useGet)
        assertEquals("1, a", DelegatingHandler(", ").joinToString(listOf(1, "a")))
        // The separator goes between each element's text, and a null element throws
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { DelegatingHandler(", ").joinToString(listOf(1, null)) }
    }
}
