/*
 * Holds two untyped slots, primary and secondary, whose roles depend on kind: an in-memory
 * document cache with its collection index, paired key-reference sets, camera manager and
 * capture-session calls, a media codec factory, depth-ordered node sets, view visibility scans and
 * several small flow and state holders. Each constructor fixes the kind and fills the slots in the
 * layout that the matching methods read. Methods cast the slots to the types their role needs, so
 * calling a method meant for another kind fails the cast. The future callbacks and toString switch
 * on kind. The document methods also need setTarget to run first.
 */
package app.camera.result

import adapters.CodecAdapter
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import app.bridge.MultiHolder as BridgeMultiHolder
import app.proxy.FieldStore
import autocomplete.BoundLambda
import bounds.BoundFlags
import camera.CameraController
import camera.CodecConfiguration
import camera.SessionHandle
import camera.StateCallbackWrapper
import camera.States
import capture.CaptureCallbackWrapper
import codecs.BufferEnqueuer
import codecs.CodecAdapterFactory
import codecs.CodecCallback
import codecs.CodecInfo
import codecs.ThreadSupplier
import compat.AvailabilityCallbackWrapper
import compat.CameraAccessError
import config.LauncherInput
import errors.Errors
import executors.CameraExecutor
import kotlinx.coroutines.flow.FlowCollector
import flow.ObservableFlow
import futures.ResultCallback
import immutable.PersistentSortedMap
import immutable.PersistentSortedSet
import items.ItemContentFactory
import launching.LauncherFactory
import launching.ResultLauncher
import layout.DelegatingNode
import layout.DepthComparator
import layout.DepthSetDefaults
import layout.NodeKinds
import layout.NodeTreeSet
import layout.PositionAwareNode
import layout.UiNode
import local.CollectionIndex
import local.DocumentStore
import local.KeyReference
import model.Doc
import model.DocKey
import model.DocMaps
import model.DocPath
import model.Offset
import model.Version
import modifier.ModifierNode
import platform.DeviceInfo
import positions.IndexMapper
import predicates.SuspendPredicate
import queries.DocQuery
import recycler.BoundsSource
import slots.MeasureRule
import slots.SlotIds
import slots.SlotReusePolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.State
import tasks.TaskHandle
import tracking.QueryContext
import vectors.NodeVector
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Holder shared by several unrelated components; [kind] selects the role that
 * [primary] and [secondary] play.
 */
class MultiHolder(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
) : LauncherFactory, IndexMapper, CodecAdapterFactory, DocumentStore, ResultCallback, SlotReusePolicy, ObservableFlow {

    /**
     * Builds an empty holder for the given kind; a kind not listed leaves both slots null. Kind 7
     * keeps two persistent sets with different orderings, so the key lookup and the target lookups
     * can each seek by their own order.
     */
    constructor(kind: Int, marker: Byte) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = PersistentSortedSet(Collections.emptyList<Any?>(), KeyReference.BY_KEY)
                secondary = PersistentSortedSet(Collections.emptyList<Any?>(), KeyReference.BY_TARGET)
            }

            9 -> {
                primary = com.bumptech.glide.e_2.M(LazyThreadSafetyMode.NONE, DepthSetDefaults.MAP_FACTORY)
                secondary = NodeTreeSet(DepthComparator(1))
            }

            11 -> {
                primary = NodeVector(arrayOfNulls<UiNode>(16))
            }

            // Kind 17 pairs a reference vector, initially sized 16, with a reference queue.
            17 -> {
                primary = NodeVector(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }

            // Kind 19 holds two sparse int arrays; clearCache empties only primary.
            19 -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }

            // The state flow starts at false and state() exposes it read-only, while readValue
            // collects from the shared flow in primary.
            23 -> {
                primary = MutableSharedFlow<Any?>()
                secondary = MutableStateFlow<Any?>(false)
            }
        }
    }

    /**
     * Kind 24 layout read by hideKeyboard: the dismiss function in primary and the visibility
     * state in secondary.
     */
    constructor(dismissKeyboard: Function0<*>, isKeyboardVisible: MutableState<Any?>) : this(24, dismissKeyboard, isKeyboardVisible)

    /**
     * The rule is wrapped in a snapshot state with structural equality, so writing an equal rule
     * counts as no change; getCurrentState reads it back.
     */
    constructor(node: UiNode, rule: MeasureRule) : this(10, node, mutableStateOf<Any?>(rule, structuralEqualityPolicy()))

    /**
     * Kind 21 layout used by the three capture-session methods, which take their handler from the
     * bridge holder's value.
     */
    constructor(session: CameraCaptureSession, handlerHolder: BridgeMultiHolder) : this(21, session, handlerHolder)

    constructor(launcher: LauncherHolder, input: LauncherInput) : this(0, launcher, input)

    /**
     * getSystemService("camera") yields the platform CameraManager, or null; the store supplies
     * the handler and the callback map that the camera methods use.
     */
    constructor(context: Context, c: FieldStore) : this(22, context.getSystemService("camera") as CameraManager?, c)

    constructor(first: ByteArray, second: ByteArray) : this(12, first, second)

    /**
     * Both suppliers share the thread kind; createCodec takes the callback thread from index 0 in
     * primary and the enqueuer thread from index 1 in secondary.
     */
    constructor(threadKind: Int) : this(4, ThreadSupplier(threadKind, 0), ThreadSupplier(threadKind, 1))

    /**
     * The map starts empty and is cleared and refilled on each deduplicate call.
     */
    constructor(factory: ItemContentFactory) : this(16, factory, LinkedHashMap<Any?, Any?>())

    constructor(source: BoundsSource) : this(20, source, null) {
        // This one flags object is rewritten by every visibility check, so after a check it holds
        // that check's bounds and flags.
        val flags = BoundFlags(0)
        flags.flags = 0
        secondary = flags
    }

    /**
     * Kind 13 keeps the session in primary and the controller in secondary; onSuccess reads them
     * in that order.
     */
    constructor(controller: CameraController, session: SessionHandle) : this(13, session, controller)

    constructor(controller: CameraController) : this(14, null, controller)

    /**
     * Two items count as equivalent when the factory maps both to the same content type, the key
     * that deduplicate counts by.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        val factory = primary as ItemContentFactory
        return factory.contentTypeOf(a) == factory.contentTypeOf(b)
    }

    companion object {
        /**
         * Dispatches position callbacks through an idle, placed subtree and clears the
         * pending dispatch flag of every node in it.
         */
        @JvmStatic
        fun updateNodeTree(node: UiNode) {
            val layoutState = node.layoutDelegate
            val state = layoutState.state
            // Position callbacks run only when the layout state equals 5, no measure or layout is
            // pending, and the node is active and placed; its children are visited either way.
            if (state == 5 && !layoutState.measurePending && !layoutState.layoutPending && !node.deactivated && node.isPlaced()) {
                val head = node.nodes.head as ModifierNode
                // The walk treats aggregateKinds as covering a node and those after it, so a clear
                // 0x100 bit skips the chain here, and later stops the walk.
                if ((head.aggregateKinds and 0x100) != 0) {
                    var current: ModifierNode? = head
                    while (current != null) {
                        if ((current.kinds and 0x100) != 0) {
                            var pending: ModifierNode? = current
                            var stack: NodeVector? = null
                            // Each marked node is expanded depth-first: a position-aware node
                            // receives its coordinator for mask 256, the same bit as 0x100, and a
                            // delegating node is replaced by its marked delegates.
                            while (pending != null) {
                                if (pending is PositionAwareNode) {
                                    pending.onPositioned(NodeKinds.requireCoordinator(pending, 256))
                                } else if ((pending.kinds and 0x100) != 0 && pending is DelegatingNode) {
                                    var delegate = pending.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kinds and 0x100) != 0) {
                                            // A lone marked delegate is followed without
                                            // allocating a stack. When a second one appears, the
                                            // stack is created, the first one held in pending is
                                            // pushed, then this and every later marked delegate.
                                            if (++count == 1) {
                                                pending = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (pending != null) {
                                                    stack.add(pending)
                                                    pending = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Skipping the pop lets the loop continue with the single
                                    // delegate; with zero or several marked delegates the next
                                    // node comes from the stack, and null ends the loop.
                                    if (count == 1) {
                                        continue
                                    }
                                }

                                pending = NodeKinds.popOrNull(stack)
                            }
                        }

                        if ((current.aggregateKinds and 0x100) == 0) break
                        current = current.child
                    }
                }
            }

            // The flag is cleared on every node reached, whether or not callbacks ran, before
            // recursing into each child in order.
            node.needsPositionDispatch = false
            val children = node.children()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                do {
                    updateNodeTree(content[i] as UiNode)
                } while (++i < size)
            }
        }

        /**
         * Steps a counter i1 times, closing a block each time it reaches i2. Example: i1 = 5, i2 =
         * 2 closes blocks at steps 2 and 4 and ends with current 1; 1 + 1 is not above 2, so the
         * result is 2. When i1 is zero or negative, the loop does nothing.
         */
        @JvmStatic
        fun countBlocks(i1: Int, i2: Int): Int {
            var current = 0
            var sum = 0
            repeat(i1) {
                if (++current == i2) {
                    sum++
                    current = 0
                } else if (current > i2) {
                    sum++
                    current = 1
                }
            }

            return if (current + 1 > i2) sum + 1 else sum
        }
    }

    private fun ignoreFailure(error: Throwable) {}

    /**
     * The state callback is wrapped with the executor, and the camera opens on the store's
     * handler; CameraAccessException is rethrown wrapped in CameraAccessError.
     */
    @Throws(CameraAccessError::class)
    fun openCamera2(cameraId: String, executor: CameraExecutor, stateCallback: CameraDevice.StateCallback) {
        val wrapper = StateCallbackWrapper(executor, stateCallback)
        val store = secondary as FieldStore
        try {
            (primary as CameraManager).openCamera(cameraId, wrapper, store.handler as Handler?)
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    /**
     * Needs the index from setTarget. Each key is dropped from the document map and recorded as a
     * no-document at Version.NONE, and the batch goes to the index in a single indexDocuments
     * call; an empty list sends DocMaps.EMPTY.
     */
    override fun apply(list: ArrayList<*>) {
        com.bumptech.glide.d_2.I("setIndexManager() not called", (secondary as CollectionIndex?) != null)
        var updated = DocMaps.EMPTY
        for (key in list) {
            key as DocKey
            primary = (primary as PersistentSortedMap).remove(key)
            updated = updated.insert(key, Doc.noDocument(key, Version.NONE))
        }

        (secondary as CollectionIndex).indexDocuments(updated)
    }

    /**
     * Always throws; collection reads go through getDocumentsMatching.
     */
    override fun getAllInCollection(collection: String, offset: Offset, limit: Int): Map<*, *> {
        throw UnsupportedOperationException("getAll(String, IndexOffset, int) is not supported.")
    }

    fun keysForTarget(targetId: Int): PersistentSortedSet {
        // Seeks to targetId with the empty key so the scan starts at that target's references.
        val start = KeyReference(DocKey.empty(), targetId)
        // The secondary set is ordered by target, so the references of targetId sit together after
        // the seek point; the loop stops at the first other target, and an unknown target yields
        // the empty set.
        val iterator = (secondary as PersistentSortedSet).iteratorFrom(start)
        var acc = DocKey.EMPTY_SET
        while (iterator.source.hasNext()) {
            val reference = iterator.next() as KeyReference
            if (reference.targetId != targetId) {
                break
            }
            acc = acc.insert(reference.key)
        }

        return acc
    }

    fun addAvailabilityCallback(executor: Executor?, availabilityCallback: CameraManager.AvailabilityCallback) {
        // A null executor is rejected before any state changes.
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }
        val store = secondary as FieldStore
        val callbacks = store.map as HashMap<Any?, Any?>
        // Lookup and insert run under the map's lock, so registering one callback twice reuses its
        // first wrapper and executor; the platform registration still runs on every call.
        val wrapper = synchronized(callbacks) {
            var existing = callbacks[availabilityCallback] as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, availabilityCallback)
                callbacks[availabilityCallback] = existing
            }
            existing
        }

        (primary as CameraManager).registerAvailabilityCallback(wrapper, store.handler as Handler?)
    }

    fun removeNode(node: UiNode): Boolean {
        // Both removeNode and addNode require an attached node; the result here tells whether the
        // depth-ordered set held the node.
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }

        return (secondary as NodeTreeSet).remove(node)
    }

    /**
     * Same scan as keysForTarget, but each matched reference is also removed from both sets, so
     * the key-ordered and target-ordered sets keep holding the same references.
     */
    fun removeKeysForTarget(targetId: Int): PersistentSortedSet {
        val start = KeyReference(DocKey.empty(), targetId)
        val iterator = (secondary as PersistentSortedSet).iteratorFrom(start)
        var acc = DocKey.EMPTY_SET
        while (iterator.source.hasNext()) {
            val reference = iterator.next() as KeyReference
            if (reference.targetId != targetId) {
                break
            }

            acc = acc.insert(reference.key)
            primary = (primary as PersistentSortedSet).remove(reference)
            secondary = (secondary as PersistentSortedSet).remove(reference)
        }

        return acc
    }

    /**
     * The three session calls wrap the callback with the executor and return the capture sequence
     * id from CameraCaptureSession.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingBurstRequests(requests: List<CaptureRequest>, executor: CameraExecutor, captureCallback: CameraCaptureSession.CaptureCallback): Int {
        val wrapper = CaptureCallbackWrapper(executor, captureCallback)
        return (primary as CameraCaptureSession).setRepeatingBurst(requests, wrapper, (secondary as BridgeMultiHolder).value as Handler?)
    }

    fun startRepeatingRequest(request: CaptureRequest, executor: CameraExecutor, captureCallback: CameraCaptureSession.CaptureCallback): Int {
        val wrapper = CaptureCallbackWrapper(executor, captureCallback)
        return (primary as CameraCaptureSession).setRepeatingRequest(request, wrapper, (secondary as BridgeMultiHolder).value as Handler?)
    }

    override fun getDocumentsMatching(query: DocQuery, offset: Offset, set: Set<*>, context: QueryContext?): HashMap<DocKey, Doc> {
        val hashMap = HashMap<DocKey, Doc>()
        val path = query.path
        // The scan starts at the key formed by appending an empty segment to the query path and
        // stops at the first key outside that path.
        val start = DocKey(path.append("") as DocPath)
        val iterator = (primary as PersistentSortedMap).iteratorFrom(start)
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            val document = entry.value as Doc
            val key = entry.key as DocKey
            if (!path.isPrefixOf(key.path)) {
                break
            }

            // Skips documents in nested collections, meaning more than one segment beyond the
            // path, and documents whose offset does not compare after the given offset.
            if (key.path.segments.size > path.segments.size + 1 || Offset.fromDocument(document).compareWith(offset) <= 0) {
                continue
            }

            val documentKey = document.key
            // A key listed in set is kept even when the query does not match it; stored values are
            // copies of the cached documents.
            if (!set.contains(documentKey) && !query.matches(document)) {
                continue
            }

            hashMap[documentKey] = document.copy()
        }

        return hashMap
    }

    /**
     * apply and addDocument check for this index before changing anything.
     */
    override fun setTarget(c: CollectionIndex) {
        secondary = c
    }

    fun removeAvailabilityCallback(availabilityCallback: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper?
        if (availabilityCallback != null) {
            val store = secondary as FieldStore
            val callbacks = store.map as HashMap<Any?, Any?>
            // The wrapper leaves the map under the map's lock and is then marked disabled under
            // its own lock, before the platform unregister call.
            wrapper = synchronized(callbacks) {
                callbacks.remove(availabilityCallback) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }

        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }

        (primary as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * Collecting a shared flow does not complete normally, so this suspends until it is cancelled.
     */
    override suspend fun readValue(collector: FlowCollector<Any?>): Any? {
        return (primary as MutableSharedFlow<Any?>).collect(collector)
    }

    /**
     * Each call builds a new wrapper around the same holder and input.
     */
    override fun createLauncher(): ResultLauncher {
        val input = secondary as LauncherInput
        val launcher = primary as LauncherHolder
        return ResultLauncherWrapper(launcher, input)
    }

    override fun state(): StateFlow<Any?> {
        return secondary as StateFlow<Any?>
    }

    /**
     * Returns i1 minus the number of secondary values below i1; values [1, 4, 6] with i1 = 5 give
     * count 2 and result 3. The check throws if the count wraps past Int.MAX_VALUE.
     */
    override fun countLessThan(i1: Int): Int {
        val values = secondary as ArrayList<*>
        var count = 0
        if (!values.isEmpty()) {
            for (value in values) {
                if ((value as Number).toInt() < i1 && ++count < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }

        return i1 - count
    }

    /**
     * Counts per content type are rebuilt on each call. An id whose type already has 7 entries is
     * removed through the iterator, so 9 ids of one type keep the first 7 and drop the last 2.
     */
    override fun deduplicate(slotIds: SlotIds) {
        val map = secondary as LinkedHashMap<Any?, Int>
        map.clear()
        val iter = slotIds.ids.iterator()
        while (iter.hasNext()) {
            val elem = iter.next()
            val key = (primary as ItemContentFactory).contentTypeOf(elem)
            val count = map[key] ?: 0
            if (count == 7) {
                iter.remove()
                continue
            }

            map[key] = count + 1
        }
    }

    fun addNode(node: UiNode) {
        if (!node.isAttached()) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }

        (secondary as NodeTreeSet).add(node)
    }

    /**
     * The cancelled flag is set before the future is cancelled with interruption. Clearing primary
     * makes a second call find null and do nothing.
     */
    fun cancelPending() {
        val handle = primary as TaskHandle?
        if (handle != null) {
            (handle.cancelled as AtomicBoolean).set(true)
            (handle.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    override fun getIntAt(index: Int): Int {
        return ((primary as ArrayList<*>)[index] as Number).toInt()
    }

    @Throws(CameraAccessException::class)
    fun captureBurstRequests(requests: List<CaptureRequest>, executor: CameraExecutor, captureCallback: CameraCaptureSession.CaptureCallback): Int {
        val wrapper = CaptureCallbackWrapper(executor, captureCallback)
        return (primary as CameraCaptureSession).captureBurst(requests, wrapper, (secondary as BridgeMultiHolder).value as Handler?)
    }

    /**
     * The primary set is ordered by key, so seeking to (key, 0) lands on the first reference at or
     * after key; the key is present only if that reference carries it.
     */
    fun containsKey(key: DocKey): Boolean {
        val start = KeyReference(key, 0)
        val iterator = (primary as PersistentSortedSet).iteratorFrom(start)
        if (!iterator.source.hasNext()) {
            return false
        }

        return (iterator.next() as KeyReference).key == key
    }

    @Throws(IOException::class)
    override fun createCodec(configuration: CodecConfiguration): CodecAdapter {
        val codecName = (configuration.codecInfo as CodecInfo).name
        var mediaCodec: MediaCodec? = null

        // The codec is created inside a trace section; if building the adapter fails after that,
        // the codec is released before rethrowing.
        val adapter = try {
            Trace.beginSection("createCodec:$codecName")
            val created = MediaCodec.createByCodecName(codecName)
            mediaCodec = created
            // Input buffers are queued on the secondary supplier's thread; codec callbacks use the
            // primary supplier's thread.
            val enqueuer = BufferEnqueuer(created, (secondary as ThreadSupplier).get() as HandlerThread)
            val callbackThread = (primary as ThreadSupplier).get() as HandlerThread
            val controller = configuration.controller as TaskHandle?
            val result = CodecAdapter(0)
            result.codec = created
            result.callback = CodecCallback(callbackThread)
            result.enqueuer = enqueuer
            result.controller = controller
            result.state = 0
            result
        } catch (e: Exception) {
            mediaCodec?.release()
            throw e
        }

        try {
            Trace.endSection()
            val surface = configuration.surface as Surface?
            val flags = if (surface == null && (configuration.codecInfo as CodecInfo).detachedSurfaceSupported && DeviceInfo.SDK_INT >= 35) 8 else 0
            CodecAdapter.initialize(adapter, configuration.format as MediaFormat, surface, configuration.crypto as MediaCrypto?, flags)
            return adapter
        } catch (e: Exception) {
            // A failed initialization releases the whole adapter before rethrowing.
            adapter.release()
            throw e
        }
    }

    override fun onFailure(thr: Throwable) {
        // Kind 13 ignores failures; every other kind rethrows as IllegalStateException with the
        // failure as cause.
        when (kind) {
            13 -> {
                return
            }

            else -> {
                throw IllegalStateException("Future should never fail. Did it get completed by GC?", thr)
            }
        }
    }

    suspend fun hideKeyboard() {
        // Nothing happens while the state is false; otherwise the dismiss function runs and the
        // call suspends until a snapshot-flow value passes the predicate.
        val visible = (secondary as MutableState<Any?>).value as Boolean
        if (visible) {
            (primary as Function0<*>).invoke()
            snapshotFlow(BoundLambda(this, 8)).first(SuspendPredicate(2, null))
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            13 -> {
                val controller = this.secondary as CameraController
                // The finished session leaves the controller's releasing set before the state is
                // checked.
                controller.releasingSessions.remove(this.primary as SessionHandle)
                val stateIndex = States.ordinalOf(controller.state)
                // State ordinals 1 and 5 go straight to the close check; 6, or 7 with a nonzero
                // error code, log first; any other state returns without closing.
                if (stateIndex != 1 && stateIndex != 5) {
                    if (stateIndex != 6 && (stateIndex != 7 || controller.errorCode == 0)) {
                        return
                    }

                    controller.debugLog("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }

                // The device is closed and cleared only when no session is still releasing and a
                // device is open. Other kinds release the surface, then its texture.
                if (controller.releasingSessions.isEmpty()) {
                    if (controller.device != null) {
                        controller.debugLog("closing camera", null)
                        controller.device?.close()
                        controller.device = null
                    }
                }
            }

            else -> {
                (this.primary as Surface).release()
                (this.secondary as SurfaceTexture).release()
            }
        }
    }

    fun findFirstVisibleView(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val source = primary as BoundsSource
        // Parent bounds are read once; each child's bounds are then written into the shared flags
        // object before its checks.
        val parentStart = source.parentStart()
        val parentEnd = source.parentEnd()
        // The scan runs from fromIndex toward toIndex, excluding toIndex, in either direction. If
        // fromIndex equals toIndex it returns null.
        val direction = if (toIndex > fromIndex) 1 else -1
        var view: View? = null
        var i = fromIndex
        while (i != toIndex) {
            val child = source.childAt(i)
            val childStart = source.childStart(child)
            val childEnd = source.childEnd(child)
            val flags = secondary as BoundFlags
            flags.parentStart = parentStart
            flags.parentEnd = parentEnd
            flags.childStart = childStart
            flags.childEnd = childEnd

            // A zero flag set skips its check, so with both zero the scan returns null.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags

                // A preferredFlags match is returned immediately.
                if (flags.matches()) {
                    return child
                }
            }

            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags

                if (flags.matches()) {
                    // An acceptableFlags match is kept as a fallback. Later matches overwrite earlier ones, so
                    // the last one scanned wins.
                    view = child
                }
            }

            i += direction
        }

        return view
    }

    override fun getDocument(key: DocKey): Doc {
        // A missing key yields Doc.invalid(key) instead of null, so getAllDocuments has an entry
        // for every requested key.
        val document = (primary as PersistentSortedMap).get(key) as Doc?
        return if (document != null) {
            document.copy()
        } else {
            Doc.invalid(key)
        }
    }

    /**
     * Access failures are wrapped in CameraAccessError here too.
     */
    @Throws(CameraAccessError::class)
    fun getCharacteristics(cameraId: String): CameraCharacteristics {
        return try {
            (primary as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessError(e)
        }
    }

    @Throws(CameraAccessError::class)
    fun getCameraIds(): Set<String> = emptySet()

    override fun addDocument(document: Doc, readTime: Version) {
        // Both checks run before any change: the index must be set, and readTime must not be
        // Version.NONE. A copy carrying the read time is stored, and the key's collection path is
        // registered with the index.
        com.bumptech.glide.d_2.I("setIndexManager() not called", (secondary as CollectionIndex?) != null)
        com.bumptech.glide.d_2.I("Cannot add document to the RemoteDocumentCache with a read time of zero", readTime != Version.NONE)
        val documents = this.primary as PersistentSortedMap
        val copy = document.copy()
        copy.readTime = readTime
        val key = document.key
        this.primary = documents.insert(key, copy)
        (this.secondary as CollectionIndex).addCollectionParent(key.collectionPath())
    }

    override fun toString(): String {
        // Kind 9 prints its node set; other kinds use the default.
        return when (this.kind) {
            9 -> {
                (this.secondary as NodeTreeSet).toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    fun getCurrentState(): MeasureRule {
        // Reads the snapshot state made by the node-and-rule constructor.
        return (secondary as State<Any?>).value as MeasureRule
    }

    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    /**
     * Uses the shared flags object with one fixed flag combination, leaving these bounds and flags
     * in it afterward.
     */
    fun isFullyVisible(view: View): Boolean {
        val source = primary as BoundsSource
        val parentStart = source.parentStart()
        val parentEnd = source.parentEnd()
        val childStart = source.childStart(view)
        val childEnd = source.childEnd(view)
        val flags = secondary as BoundFlags
        flags.parentStart = parentStart
        flags.parentEnd = parentEnd
        flags.childStart = childStart
        flags.childEnd = childEnd
        flags.flags = 24579
        return flags.matches()
    }

    override fun getAllDocuments(iterable: Iterable<*>): HashMap<DocKey, Doc> {
        val hashMap = HashMap<DocKey, Doc>()
        // Duplicate keys in the iterable collapse to one entry.
        for (elem in iterable) {
            elem as DocKey
            hashMap[elem] = getDocument(elem)
        }

        return hashMap
    }
}
