/*
 * Exercises MultiHolder, whose constructor arguments (often a leading kind number) pick the role
 * an instance plays. The roles covered are an autocomplete launcher, a codec factory, reference
 * sets, UI node sets with position dispatch, camera session release, a reuse policy, a span cache,
 * view bounds, a camera session and manager compat, an event flow, keyboard hiding, and a document
 * cache, counts and task cancellation. Robolectric supplies the framework objects, including
 * camera, codec and looper shadows. The openCamera helper registers a shadow camera, opens it
 * through MultiHolder and drains the main looper so the open callback has fired before a test
 * continues.
 */
package app.camera.result

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.view.Surface
import android.view.View
import app.proxy.FieldStore
import camera.CameraController
import camera.CodecConfiguration
import camera.SessionHandle
import codecs.CodecInfo
import compat.AvailabilityCallbackWrapper
import config.LauncherInput
import immutable.PersistentSortedMap
import immutable.PersistentSortedSet
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import layout.PositionAwareNode
import layout.UiNode
import local.CollectionIndex
import local.KeyReference
import model.Doc
import model.DocKey
import model.DocPath
import model.Offset
import model.Version
import modifier.ModifierNode
import queries.DocQuery
import recycler.BoundsSource
import slots.MeasureRule
import slots.SlotIds
import tasks.TaskHandle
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodec
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class MultiHolderTest {
    /**
     * Only used to give CameraController a constructor value; G is the one passed below.
     */
    private enum class State { A, B, C, D, E, F, G, H }

    @Test
    fun kind0LaunchesAutocompleteWithKey() {
        val launched = ArrayList<ScreenState>()
        // The launch lambda records every ScreenState it receives, and "cfg" is the holder config
        // that must appear as the state's last field.
        val holder = LauncherHolder({ s, _ -> launched.add(s) }, "cfg")
        MultiHolder(holder, LauncherInput("k")).createLauncher().launch("US")
        // The launcher id is generated during launch, so it is read back from the single pending
        // entry rather than predicted.
        val id = holder.pendingLaunchers.keys.single()
        assertEquals(listOf(ScreenState(id, "US", "k", "cfg")), launched)
    }

    @Test
    fun kind4CreatesCodecWithDetachedFlagOnlyWithoutSurface() {
        val flags = ArrayList<Int>()
        // The shadow decoder records the flags passed to configure, which is the only way the test
        // observes whether the detached flag was set.
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(64, 64, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(i: java.nio.ByteBuffer, o: java.nio.ByteBuffer) {}
            override fun onConfigured(f: MediaFormat, s: Surface?, c: MediaCrypto?, fl: Int) { flags.add(fl) }
        }))
        val format = MediaFormat.createVideoFormat("video/avc", 8, 8)
        // Neither configuration has a surface and only the CodecInfo boolean differs; the recorded
        // configure flags are 8 for the first codec and 0 for the second.
        val adapter = MultiHolder(2).createCodec(CodecConfiguration(CodecInfo("video/avc", true), format, null, null, null))
        assertEquals(1, adapter.state)
        MultiHolder(2).createCodec(CodecConfiguration(CodecInfo("video/avc", false), format, null, null, null)).release()
        assertEquals(listOf(8, 0), flags)
        // A failure in initialize releases the adapter and rethrows.
        assertThrows(Exception::class.java) { MultiHolder(2).createCodec(CodecConfiguration(CodecInfo("video/avc", false), null, null, null, null)) }
        adapter.release()
    }

    @Test
    fun kind7ReferenceSetByTarget() {
        // The sets are persistent, so insert returns a new set that must be assigned back; every
        // reference goes into both primary and secondary so both hold the same entries.
        val set = MultiHolder(7, 0.toByte())
        val a = DocKey.of("c/a"); val b = DocKey.of("c/b")
        for (r in listOf(KeyReference(a, 1), KeyReference(b, 1), KeyReference(b, 2))) {
            set.primary = (set.primary as PersistentSortedSet).insert(r)
            set.secondary = (set.secondary as PersistentSortedSet).insert(r)
        }
        // References are a→1, b→1 and b→2, so target 2 yields only b; removing target 1 returns a
        // and b in key order, after which a has no reference left while b keeps its target-2 one.
        assertEquals(listOf(b), set.keysForTarget(2).toList())
        assertEquals(listOf(a, b), set.removeKeysForTarget(1).toList())
        assertFalse(set.containsKey(a))
        assertTrue(set.containsKey(b))
    }

    @Test
    fun kinds9To11NodeSetsAndPositionDispatch() {
        val set = MultiHolder(9, 0.toByte())
        val deep = UiNode(2); val top = UiNode(1)
        // The node built with 2 is added first, yet the string lists the node built with 1 ahead
        // of it, so ordering follows that number rather than insertion order.
        set.addNode(deep); set.addNode(top)
        assertEquals(listOf(top, deep).toString(), set.toString())
        assertTrue(set.removeNode(deep))
        // A node whose attached flag is false is rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { set.addNode(UiNode(0).apply { attached = false }) }

        val rule = object : MeasureRule {}
        // Built from a node and a rule, MultiHolder reports that same rule as its current state.
        assertSame(rule, MultiHolder(top, rule).getCurrentState())

        val seen = ArrayList<Any?>()
        class Aware : ModifierNode(0x100), PositionAwareNode { override fun onPositioned(coordinates: Any?) { seen.add(coordinates) } }
        // Each node's chain head is a ModifierNode built with 0x100 that also implements
        // PositionAwareNode and records its coordinator when dispatched; both nodes start flagged
        // for dispatch.
        val root = UiNode(0).apply { nodes.head = Aware().apply { coordinator = "root" }; needsPositionDispatch = true }
        // The child is marked not placed, so after updateNodeTree only "root" is recorded, yet the
        // child's dispatch flag is still cleared.
        val child = UiNode(1).apply { nodes.head = Aware().apply { coordinator = "child" }; placed = false; needsPositionDispatch = true }
        root.children().add(child)
        MultiHolder.updateNodeTree(root)
        assertEquals(listOf("root"), seen)
        assertFalse(child.needsPositionDispatch)
    }

    /**
     * Registers a shadow camera with default characteristics, opens it through MultiHolder with a
     * direct executor, then idles the main looper so onOpened has run before the single device is
     * returned.
     */
    private fun openCamera(id: String): CameraDevice {
        val context = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowCameraManager>(context.getSystemService(CameraManager::class.java)).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics())
        val opened = ArrayList<CameraDevice>()
        MultiHolder(context, FieldStore()).openCamera2(id, { it.run() }, object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { opened.add(camera) }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return opened.single()
    }

    @Test
    fun kind13ReleaseSessionClosesDeviceOnceIdle() {
        val controller = CameraController(State.G)
        val session = SessionHandle()
        controller.device = openCamera("0")
        // The session must already be in releasingSessions when success is reported; the
        // controller then drops its device and logs both messages in order.
        controller.releasingSessions.add(session)
        MultiHolder(controller, session).onSuccess(null)
        assertNull(controller.device)
        assertEquals(listOf("Camera reopen required. Checking if the current camera can be closed safely.", "closing camera"), controller.log)
        // A later failure for the same session, with the device already gone, must complete
        // without throwing.
        MultiHolder(controller, session).onFailure(RuntimeException())

        val texture = SurfaceTexture(1)
        val surface = Surface(texture)
        // Kind 3 holding a surface and its texture releases the surface on success, so the surface
        // no longer reports itself valid.
        MultiHolder(3, surface, texture).onSuccess(null)
        assertFalse(surface.isValid)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // With neither surface nor texture, onFailure throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { MultiHolder(3, null, null).onFailure(RuntimeException()) }
    }

    @Test
    fun kind16ReusePolicyByContentType() {
        // The content type is the item's parity, so 1 and 3 count as equivalent while 1 and 2 do
        // not.
        val policy = MultiHolder { item: Any? -> (item as Int) % 2 }
        assertTrue(policy.areEquivalent(1, 3))
        assertFalse(policy.areEquivalent(1, 2))
        val ids = SlotIds((0 until 20).toMutableList<Any?>())
        // Starting from ids 0 through 19, deduplicate keeps the first 14, so 0 through 13 remain.
        policy.deduplicate(ids)
        assertEquals((0 until 14).toList(), ids.ids)
    }

    @Test
    fun kinds19And20SpansAndBounds() {
        // Five items in blocks of two count as 2 blocks.
        assertEquals(2, MultiHolder.countBlocks(5, 2))
        val spans = MultiHolder(19, 0.toByte())
        (spans.primary as android.util.SparseIntArray).put(1, 2)
        // clearCache empties the SparseIntArray held in primary.
        spans.clearCache()
        assertEquals(0, (spans.primary as android.util.SparseIntArray).size())

        val context = RuntimeEnvironment.getApplication()
        val views = List(4) { View(context) }
        // View i spans i*40-20 to i*40+20: view 0 covers -20..20 and starts before the parent
        // start 0, view 1 covers 20..60 inside 0..100, view 2 covers 60..100 and view 3 covers
        // 100..140.
        val source = object : BoundsSource {
            override fun parentStart() = 0
            override fun parentEnd() = 100
            override fun childAt(index: Int) = views[index]
            override fun childStart(view: View) = views.indexOf(view) * 40 - 20
            override fun childEnd(view: View) = views.indexOf(view) * 40 + 20
        }
        val bounds = MultiHolder(source)
        assertFalse(bounds.isFullyVisible(views[0]))
        assertTrue(bounds.isFullyVisible(views[1]))
        // Both scans cover indices 0 to 4 but with different flag arguments: the first stops at
        // view 1 and the second at view 2.
        assertSame(views[1], bounds.findFirstVisibleView(0, 4, 24579, 0))
        assertSame(views[2], bounds.findFirstVisibleView(0, 4, 0, 0x40))
    }

    @Test
    fun kinds21And22CameraSessionAndManager() {
        val handler = Handler(android.os.Looper.getMainLooper())
        val calls = ArrayList<Any?>()
        // Each burst or repeating call records its name, callback and handler and returns a
        // distinct number, so a result shows which method was reached.
        val session = object : CameraCaptureSession() {
            override fun getDevice() = throw UnsupportedOperationException()
            override fun prepare(s: Surface) {}
            override fun prepare(n: Int, s: Surface) {}
            override fun tearDown(s: Surface) {}
            override fun finalizeOutputConfigurations(o: MutableList<android.hardware.camera2.params.OutputConfiguration>) {}
            override fun capture(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = 0
            override fun captureBurst(r: MutableList<CaptureRequest>, c: CaptureCallback?, h: Handler?) = calls.add(listOf("burst", c, h)).let { 1 }
            override fun setRepeatingRequest(r: CaptureRequest, c: CaptureCallback?, h: Handler?) = calls.add(listOf("repeat", c, h)).let { 2 }
            override fun setRepeatingBurst(r: MutableList<CaptureRequest>, c: CaptureCallback?, h: Handler?) = calls.add(listOf("repeatBurst", c, h)).let { 3 }
            override fun stopRepeating() {}
            override fun abortCaptures() {}
            override fun isReprocessable() = false
            override fun getInputSurface() = null
            override fun close() {}
        }
        // The compat session pairs the session with an app.bridge.MultiHolder built on the
        // main-looper handler.
        val compat = MultiHolder(session, app.bridge.MultiHolder(handler, 0))
        val callback = object : CameraCaptureSession.CaptureCallback() {}
        val direct = executors.CameraExecutor { it.run() }
        assertEquals(1, compat.captureBurstRequests(emptyList(), direct, callback))
        assertEquals(3, compat.setRepeatingBurstRequests(emptyList(), direct, callback))
        // The burst call received the bridge's handler, while the repeating burst received the
        // client callback wrapped in a CaptureCallbackWrapper.
        assertSame(handler, (calls[0] as List<*>)[2])
        assertTrue((calls[1] as List<*>)[1] is capture.CaptureCallbackWrapper)

        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraManager>(manager).addCamera("0", characteristics)
        val store = FieldStore()
        val cameras = MultiHolder(context, store)
        assertSame(characteristics, cameras.getCharacteristics("0"))
        assertEquals(emptySet<String>(), cameras.getCameraIds())
        val available = object : CameraManager.AvailabilityCallback() {}
        // Adding the same callback twice still leaves one wrapper keyed by that callback in the
        // FieldStore map; removal disables that wrapper and leaves the map empty.
        cameras.addAvailabilityCallback(direct, available)
        cameras.addAvailabilityCallback(direct, available)
        val wrapper = (store.map as Map<*, *>)[available] as AvailabilityCallbackWrapper
        cameras.removeAvailabilityCallback(available)
        assertTrue(wrapper.disabled)
        assertTrue((store.map as Map<*, *>).isEmpty())
        // Removing null is ignored, while adding with a null executor throws
        // IllegalArgumentException.
        cameras.removeAvailabilityCallback(null)
        assertThrows(IllegalArgumentException::class.java) { cameras.addAvailabilityCallback(null, available) }
        // A second camera id opened through the helper comes back with that id.
        assertEquals("1", openCamera("1").id)
    }

    @Test
    fun kinds23And24EventsAndKeyboard() = runBlocking {
        val events = MultiHolder(23, 0.toByte())
        // The kind-23 state holds false before any event.
        assertEquals(false, events.state().value)
        val got = ArrayList<Any?>()
        val job = launch { events.readValue(object : kotlinx.coroutines.flow.FlowCollector<Any?> { override suspend fun emit(value: Any?) { got.add(value) } }) }
        // The yield lets the launched collector start, so it is subscribed before the emit below.
        yield()
        (events.primary as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit("e")
        // The second yield lets the collector receive "e" before its job is cancelled.
        yield()
        job.cancel()
        assertEquals(listOf("e"), got)

        // visible starts true through the mutableStateOf delegate and must read false after
        // hideKeyboard.
        val visible = object : androidx.compose.runtime.MutableState<Any?> by androidx.compose.runtime.mutableStateOf(true) {}
        MultiHolder({ visible.value = false }, visible).hideKeyboard()
        assertEquals(false, visible.value)
    }

    @Test
    fun threeArgumentKindsDocumentCacheIndexCountsAndCancel() {
        val parents = ArrayList<DocPath>()
        var indexed: PersistentSortedMap? = null
        val cache = MultiHolder(1, model.DocMaps.EMPTY, null)
        val a = DocKey.of("c/a")
        // Adding a document before setTarget supplies a CollectionIndex fails with AssertionError.
        assertThrows(AssertionError::class.java) { cache.addDocument(Doc.found(a, Version(1), mapOf("n" to 1)), Version(2)) }
        cache.setTarget(object : CollectionIndex {
            override fun indexDocuments(documents: PersistentSortedMap) { indexed = documents }
            override fun addCollectionParent(collectionPath: DocPath) { parents.add(collectionPath) }
        })
        // c/a and c/b both lie in collection c, so c is the first parent reported; c/b/d/e lies
        // one level deeper.
        cache.addDocument(Doc.found(a, Version(1), mapOf("n" to 1)), Version(2))
        cache.addDocument(Doc.found(DocKey.of("c/b"), Version(1), mapOf("n" to 2)), Version(3))
        cache.addDocument(Doc.found(DocKey.of("c/b/d/e"), Version(1), mapOf("n" to 3)), Version(3))
        assertEquals(DocPath.of("c"), parents[0])
        // The read time kept is the one passed to addDocument, 2 here, not the document's own
        // version 1.
        assertEquals(Version(2), cache.getDocument(a).readTime)
        val query = DocQuery(DocPath.of("c")) { it.data["n"] == 2 }
        // Only c/b has n == 2. Listing a in the third argument adds a even though it does not
        // match. An offset at version 3 and key c/b excludes everything.
        assertEquals(setOf(DocKey.of("c/b")), cache.getDocumentsMatching(query, Offset.NONE, emptySet<Any>(), null).keys)
        assertEquals(setOf(a, DocKey.of("c/b")), cache.getDocumentsMatching(query, Offset.NONE, setOf(a), null).keys)
        assertEquals(emptySet<DocKey>(), cache.getDocumentsMatching(query, Offset(Version(3), DocKey.of("c/b")), emptySet<Any>(), null).keys)
        // After apply with a's key, a's entry is no longer valid and the index has received a
        // no-document for a at Version.NONE.
        cache.apply(arrayListOf(a))
        assertFalse(cache.getAllDocuments(listOf(a))[a]!!.isValid())
        assertEquals(Doc.noDocument(a, Version.NONE), indexed!!.get(a))
        // getAllInCollection is not supported on this cache and throws.
        assertThrows(UnsupportedOperationException::class.java) { cache.getAllInCollection("c", Offset.NONE, 1) }

        // Over [1, 5, 2]: getIntAt(1) is 5, and 1 and 2 are the two values below 4.
        val counts = MultiHolder(2, arrayListOf(1, 5, 2), arrayListOf(1, 5, 2))
        assertEquals(5, counts.getIntAt(1))
        assertEquals(2, counts.countLessThan(4))

        // Scheduled an hour out, the future is still pending; cancelPending must set the handle's
        // flag, cancel the future and clear primary.
        val future = Executors.newSingleThreadScheduledExecutor().schedule<Unit>({}, 1, TimeUnit.HOURS)
        val handle = TaskHandle(AtomicBoolean(), future)
        val pending = MultiHolder(3, handle, null)
        pending.cancelPending()
        assertTrue((handle.cancelled as AtomicBoolean).get() && future.isCancelled)
        assertNull(pending.primary)
    }
}
