/*
 * Exercises TaggedDelegate against working collaborators; its first integer picks the behaviour
 * applied to the two captured arguments. The collaborators include an in-memory SQLite event
 * store, camera capture and surface pieces, track selection, media-metrics sessions, component
 * factories, a local document store, channel replies and task continuations. Each test builds a
 * delegate from a number and two values, calls the interface method that number answers to, and
 * checks the returned value or the side effects. Robolectric supplies the Application,
 * connectivity and package manager used by the metrics and version tests.
 */
package app.dispatch

import analytics.AnalyticsCollectorImpl
import analytics.EventSnapshot
import analytics.MetricsListener
import analytics.SessionListener
import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.media.NotProvisionedException
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.net.ConnectivityManager
import android.system.ErrnoException
import android.system.OsConstants
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.listeners.ResultSink
import app.listeners.SnapshotData
import camera.CameraRuntime
import camera.GuardedImageSource
import camera.SurfaceRequestHandle
import camera.TransformInfo
import cameraimpl.CaptureRequestConfig
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.SessionBuilder
import cameraimpl.SharedCameraControl
import channel.ChannelResult
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.Qualified
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import database.TransactionOutcome
import datasource.FileSourceError
import datasource.InvalidResponseCodeError
import drm.DrmSessionError
import eventstore.SqlEventStore
import eventstore.StoredEvent
import exoplayer.PlaybackError
import exoplayer.PlayerException
import exoplayer.PlayerImpl
import functions.CallResult
import functions.FunctionsCaller
import futureadapter.FutureCompleter
import gl.SourceFormat
import holders.Holder
import imaging.ForwardingImageSource
import immutables.FrozenList
import local.LocalStoreImpl
import local.MutableDoc
import mediacommon.DrmData
import mediacommon.EventFlags
import mediacommon.MediaConsts
import mediacommon.MediaTrackGroup
import mediacommon.TrackFormat
import mediacommon.TrackGroupState
import mediasource.LoadData
import mediasource.SourceEventDispatcher
import mediasource.SourceEventListener
import model.DocKey
import model.Version
import mutation.PendingMutation
import mutation.WriteBatch
import mutation.WriteResult
import pigeon.ApiError
import pigeon.ApiResult
import pigeon.ReplyCallback
import processing.SurfaceProcessorImpl
import registrar.ValueExtractor
import reporting.DropReason
import requests.PendingRequests
import results.BatchResult
import sharing.StreamSharingUseCase
import sortedmaps.SortedDocMap
import state.ReplyGuard
import trackselection.SelectorParameters
import trackselection.TextTrackCandidate
import trackselection.VideoTrackCandidate
import transport.SendContext
import upload.UploadRunner
import useragent.LibraryVersion
import waiting.ResultWaiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.FileNotFoundException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class TaggedDelegateTest {
    /**
     * Shared Application, used by MetricsListener and by the component container.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Context that storeWithEvents' rows are matched against: backend b at HIGHEST priority, which
     * is ordinal 2 in those rows.
     */
    private val context = SendContext.builder().setBackendName("b").apply { priority = Priority.HIGHEST }.build()

    /**
     * Minimal event with a one-byte proto payload, for calls where only the event ids matter.
     */
    private fun event(): EventInternal = EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(2)
        .setEncodedPayload(EncodedPayload(Encoding.of("proto"), byteArrayOf(1))).build()

    /**
     * Builds a store over an in-memory database with five events spread across three contexts of
     * backend b, each at a different priority, plus one metadata row on event 20.
     */
    private fun storeWithEvents(batchSize: Int): SqlEventStore {
        val store = SqlEventStore(SQLiteDatabase.create(null), SqlEventStore.Config(batchSize))
        val db = store.database()
        // Priorities by ordinal: 0 DEFAULT, 1 VERY_LOW, 2 HIGHEST.
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name, priority) VALUES (1, 'b', 2), (2, 'b', 0), (3, 'b', 1)")
        // Events 10 and 11 belong to context 1 (HIGHEST), 20 and 21 to context 2, and 30 to
        // context 3.
        for ((id, contextId) in listOf(10 to 1, 11 to 1, 20 to 2, 21 to 2, 30 to 3)) {
            db.execSQL(
                "INSERT INTO events (_id, context_id, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload) " +
                    "VALUES (?, ?, 't', 1, 2, 'proto', ?)", arrayOf(id, contextId, byteArrayOf(1))
            )
        }
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (20, 'k', 'v')")
        return store
    }

    @Test
    fun eventStoreBatchLoadFillsFromOtherPrioritiesAndJoinsMetadata() {
        val store = storeWithEvents(3)
        // The batch size is 3, but only events 10 and 11 fall under the HIGHEST context, so the
        // last slot is filled from another priority with event 20.
        val events = TaggedDelegate(0, store, context).compute(store.database()) as List<*>
        assertEquals(listOf(10L, 11L, 20L), events.map { (it as StoredEvent).id })
        // Event 20's metadata row comes back joined into its payload.
        assertEquals(mapOf("k" to "v"), (events[2] as StoredEvent).payload.metadata)
        store.database().close()
    }

    @Test
    fun eventStoreDeletesByIdAndRecordsDroppedEvents() {
        val store = storeWithEvents(3)
        val db = store.database()
        val runner = UploadRunner(store, store)
        // Tag 17 deletes the listed events by id. Events 10 and 30 go, leaving 3 of 5, and an
        // empty list deletes nothing.
        TaggedDelegate(17, runner, listOf(StoredEvent(10, context, event()), StoredEvent(30, context, event()))).execute()
        TaggedDelegate(17, runner, emptyList<Any>()).execute()
        assertEquals(3, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM events", null))
        // Tag 0 records dropped events per log source and adds up the counts, so 2 and then 3 for
        // src give 5.
        TaggedDelegate(0, runner, hashMapOf("src" to 2)).execute()
        TaggedDelegate(0, runner, hashMapOf("src" to 3)).execute()
        assertEquals(
            "5/" + DropReason.INVALID_PAYLOD.number,
            DatabaseUtils.stringForQuery(db, "SELECT events_dropped_count || '/' || reason FROM log_event_dropped WHERE log_source = 'src'", null)
        )
        db.close()
    }

    @Test
    fun takePictureFailsWithoutPipelineElseSnapshots() {
        val request = CaptureRequestConfig(CaptureRequestConfig.Options(mapOf(CaptureRequestConfig.JPEG_QUALITY_OPTION to 90)))
        val noNode = SharedCameraControl(Holder(StreamSharingUseCase(null)))
        // With no node in the stream sharing use case, the returned future fails, and
        // ExecutionException carries this message.
        val failed = TaggedDelegate(0, noNode, arrayListOf(request)).apply(null)
        assertEquals("Failed to take picture: pipeline is not ready.", assertThrows(ExecutionException::class.java) { failed.get() }.cause!!.message)
        val processor = SurfaceProcessorImpl(SurfaceProcessorImpl.Renderer(AtomicBoolean(true), Thread.currentThread(), 1))
        val node = SharedCameraControl(Holder(StreamSharingUseCase(StreamSharingUseCase.Node(processor))))
        // With a node present, the capture request is taken and the future is already done.
        assertTrue(TaggedDelegate(0, node, arrayListOf(request)).apply(null).isDone)
    }

    @Test
    fun trackInfoVideoPixelLimitAndTextLanguage() {
        // Four formats: 3840x2160, 1920x1080, 1280x720, and one with no size.
        val group = MediaTrackGroup(TrackFormat(3840, 2160), TrackFormat(1920, 1080), TrackFormat(1280, 720), TrackFormat())
        // Against a 1920x1080 limit, the 3840x2160 format exceeds it, 1920x1080 and 1280x720 fit,
        // and the sizeless format does not count as within.
        val video = TaggedDelegate(8, SelectorParameters(1920, 1080), intArrayOf(0, 5)).create(1, group, intArrayOf(4, 4, 4, 4))
        assertEquals(listOf(false, true, true, false), video.map { (it as VideoTrackCandidate).isWithinMaxConstraints })
        // Default parameters set no limit, so every format passes.
        val noViewport = TaggedDelegate(8, SelectorParameters(), intArrayOf(0, 5)).create(1, group, intArrayOf(4, 4, 4, 4))
        assertTrue(noViewport.all { (it as VideoTrackCandidate).isWithinMaxConstraints })
        // For text tracks, the delegate's string is carried into each candidate as the selected
        // audio language.
        val text = TaggedDelegate(0, SelectorParameters(), "de").create(2, MediaTrackGroup(TrackFormat()), intArrayOf(4))
        assertEquals("de", (text.single() as TextTrackCandidate).selectedAudioLanguage)
    }

    @Test
    fun downstreamFormatGoesToListener() {
        val got = ArrayList<Any?>()
        val data = LoadData(2, null, 0)
        val listener = object : SourceEventListener {
            override fun onDownstreamFormatChanged(windowIndex: Int, periodId: Any?, data: LoadData) { got.addAll(listOf(windowIndex, periodId, data)) }
        }
        // The dispatcher supplies its window index 4 and period id p, and the delegate adds its
        // own LoadData.
        TaggedDelegate(0, SourceEventDispatcher(4, "p"), data).accept(listener)
        assertEquals(listOf(4, "p", data), got)
    }

    @Test
    fun surfaceProcessorInputFormatChangesOnlyOnChange() {
        val renderer = SurfaceProcessorImpl.Renderer(AtomicBoolean(true), Thread.currentThread(), 7)
        // Each transformation update may switch the renderer's input format, depending on the flag
        // it carries.
        val hdr = TaggedDelegate(0, SurfaceProcessorImpl(renderer), SurfaceRequestHandle(SurfaceRequestHandle.Range(3, 10)))
        // The true flag switches the input to YUV, and texture id 7 is kept.
        hdr.onTransformationUpdate(TransformInfo(true))
        assertEquals(SourceFormat.YUV to 7, renderer.inputFormat to renderer.activeTextureId)
        // The texture id is set by hand so the next step can show whether an identical update
        // touches the renderer.
        renderer.activeTextureId = -1
        hdr.onTransformationUpdate(TransformInfo(true))
        // The same flag again redoes nothing, so the hand-set id survives.
        assertEquals(-1, renderer.activeTextureId)
        hdr.onTransformationUpdate(TransformInfo(false))
        // The false flag returns the input format to DEFAULT.
        assertEquals(SourceFormat.DEFAULT, renderer.inputFormat)
    }

    @Test
    fun componentFactories() {
        val lite = Qualified.qualified(Background::class.java, Executor::class.java)
        val ui = Qualified.qualified(UiThread::class.java, Executor::class.java)
        val liteExecutor = Executor { it.run() }
        // The lite executor is present, the UI executor is null, and Context is the Application.
        val values = mapOf<Qualified<*>, Any?>(lite to liteExecutor, ui to null, Qualified.unqualified(Context::class.java) to app)
        // Only getProvider works, so every factory under test must fetch its dependencies through
        // providers.
        val container = object : ComponentContainer {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getProvider(q: Qualified<T>): Provider<T> = Provider { values[q] as T }
            override fun <T> getDeferred(q: Qualified<T>): Deferred<T> = throw UnsupportedOperationException()
            override fun <T> setOfProvider(q: Qualified<T>): Provider<Set<T>> = throw UnsupportedOperationException()
        }
        // Tag 2 builds a FunctionsCaller from the two qualifiers and takes the lite executor from
        // the container.
        assertSame(liteExecutor, (TaggedDelegate(2, lite, ui).create(container) as FunctionsCaller).executor)
        val target = app.applicationInfo.targetSdkVersion.toString()
        // Tag 14 makes a LibraryVersion named by its string, with a value the extractor reads from
        // the Context; here that value is the target SDK version.
        assertEquals(LibraryVersion("target", target), TaggedDelegate(14, "target", ValueExtractor(5)).create(container))
        // Under Robolectric this extractor yields the empty string.
        assertEquals(LibraryVersion("device", ""), TaggedDelegate(14, "device", ValueExtractor(7)).create(container))
        @Suppress("DEPRECATION") app.packageManager.setInstallerPackageName(app.packageName, "my store/x")
        // In the installer name, the space and the slash become underscores: my store/x turns into
        // my_store_x.
        assertEquals(LibraryVersion("installer", "my_store_x"), TaggedDelegate(14, "installer", ValueExtractor(8)).create(container))
        val spec = Component.builder(String::class.java).factory { "made" }.build()
        // Tag 0 given a component runs that component's factory.
        assertEquals("made", TaggedDelegate(0, "section", spec).create(container))
    }

    @Test
    fun imageAvailablePassesTheWrapper() {
        val got = ArrayList<ImageSource>()
        val listener = object : ImageAvailableListener { override fun onImageAvailable(source: ImageSource) { got += source } }
        val source = object : ImageSource {}
        val guarded = GuardedImageSource(source)
        val forwarding = ForwardingImageSource(source)
        // Both wrappers hand the listener themselves, not the raw source they were called with.
        TaggedDelegate(6, guarded, listener).onImageAvailable(source)
        TaggedDelegate(0, forwarding, listener).onImageAvailable(source)
        assertEquals(listOf<Any>(guarded, forwarding), got)
    }

    /**
     * Player with a given state, 3 by default, and the given track groups in its selection.
     */
    private fun player(state: Int = 3, groups: List<Any?> = emptyList()) =
        PlayerImpl(PlayerImpl.Info(state, null, 0, PlayerImpl.Selection(PlayerImpl.Tracks(FrozenList(groups)))), true)

    /**
     * Records one event time per flag, then runs the iteration callback, so the listener sees all
     * those flags in one pass.
     */
    private fun iterate(listener: MetricsListener, player: PlayerImpl, vararg flags: Int, at: EventSnapshot = EventSnapshot(listOf("p"), 0, "p")) {
        val collector = AnalyticsCollectorImpl()
        flags.forEach { collector.eventTimes.put(it, at) }
        TaggedDelegate(0, collector, player).onIterationFinished(listener, EventFlags(*flags))
    }

    @Test
    fun metricsSessionsFollowTimelineAndRelease() {
        val listener = MetricsListener(app, 0)
        val finished = ArrayList<String>()
        listener.sessionManager.listener = object : SessionListener {
            override fun onSessionFinished(eventTime: EventSnapshot, sessionId: String) { finished += sessionId }
        }
        // With no flags, nothing is recorded in the playback session.
        iterate(listener, player())
        assertTrue(listener.playbackSession.events.isEmpty())
        // Timeline p, q with p current starts session p.
        listener.sessionManager.updateSessions(EventSnapshot(listOf("p", "q"), 0, "p"))
        // Flag 0 with q now current finishes session p and makes q the current session.
        iterate(listener, player(), 0, at = EventSnapshot(listOf("q"), 0, "q"))
        assertEquals(listOf("session-p") to "session-q", finished to listener.sessionManager.currentSessionId)
        // Flag 1028 with no current period finishes q and leaves no sessions at all.
        iterate(listener, player(), 1028, at = EventSnapshot(listOf("q"), 0, null))
        assertEquals(listOf("session-p", "session-q"), finished)
        assertTrue(listener.sessionManager.sessions.isEmpty())
    }

    @Test
    fun metricsDrmTracksUnderrunsNetworkAndState() {
        val listener = MetricsListener(app, 0)
        // The listener writes the DRM type into this builder, which is read back below.
        listener.metricsBuilder = PlaybackMetrics.Builder()
        listener.currentAudioFormat = TrackFormat()
        // No active network, which the listener then reports as network type 9.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val drm = DrmData(MediaConsts.PLAYREADY_UUID, MediaConsts.WIDEVINE_UUID)
        val video = TrackGroupState(MediaTrackGroup(TrackFormat(drmInitData = drm)), 2, booleanArrayOf(true))
        // A selected video group carries PlayReady and Widevine data, with flags 2 and 1011. The
        // listener reports DRM type 2, clears the audio format, counts one underrun and reports
        // state 3.
        iterate(listener, player(3, listOf(video)), 2, 1011)
        assertEquals(2, listener.metricsBuilder.build().drmType)
        assertNull(listener.currentAudioFormat)
        assertEquals(listOf(1, 9, 3), listOf(listener.audioUnderruns, listener.currentNetworkType, listener.currentPlaybackState))
        // While seeking, a player in state 2 is reported as state 5.
        listener.isSeeking = true
        iterate(listener, player(2), 5)
        assertEquals(5, listener.currentPlaybackState)
        // Player state 1 ends the seek and reports state 12.
        iterate(listener, player(1), 5)
        assertEquals(false to 12, listener.isSeeking to listener.currentPlaybackState)
    }

    /**
     * Feeds one pending error through an iteration with flag 10, checks that it was consumed, and
     * returns the code and sub code of the single error event.
     */
    private fun reportedCodes(error: PlaybackError): Pair<Int, Int> {
        val listener = MetricsListener(app, 0)
        listener.pendingPlayerError = error
        iterate(listener, player(), 10)
        assertNull(listener.pendingPlayerError)
        val event = listener.playbackSession.events.filterIsInstance<PlaybackErrorEvent>().single()
        return event.errorCode to event.subErrorCode
    }

    @Test
    fun metricsErrorCodes() {
        assertEquals(20 to 0, reportedCodes(PlaybackError(null, null, 1001)))
        // An invalid response code passes its HTTP status through as the sub code.
        assertEquals(5 to 404, reportedCodes(PlaybackError(null, InvalidResponseCodeError(404), 2000)))
        assertEquals(21 to 0, reportedCodes(PlaybackError(null, FileSourceError(null), 1002)))
        assertEquals(24 to 0, reportedCodes(PlaybackError(null, DrmSessionError(NotProvisionedException("x")), 6000)))
        val denied = FileNotFoundException().initCause(ErrnoException("open", OsConstants.EACCES))
        // A FileSourceError whose FileNotFoundException is caused by an EACCES errno gives code
        // 32.
        assertEquals(32 to 0, reportedCodes(PlaybackError(null, FileSourceError(denied), 2000)))
        // A PlayerException built with 4000 gives code 15.
        assertEquals(15 to 0, reportedCodes(PlayerException(4000, 1, 3, IllegalStateException())))
    }

    @Test
    fun pendingFormatsByTrackTypeAndTheirReport() {
        val listener = MetricsListener(app, 0)
        val at = EventSnapshot(listOf("p"), 0, "p")
        listener.sessionManager.updateSessions(at)
        val audio = TrackFormat()
        // A video format 640 wide is held as pending together with the third LoadData value, 3.
        TaggedDelegate(0, at, LoadData(2, TrackFormat(640, -1), 3)).invoke(listener)
        TaggedDelegate(0, at, LoadData(1, audio, 0)).invoke(listener)
        // A text event at a snapshot with no current period is not kept.
        TaggedDelegate(0, EventSnapshot(listOf("p"), 0, null), LoadData(3, audio, 0)).invoke(listener)
        assertEquals(3, listener.pendingVideoFormat.intValue)
        assertNull(listener.pendingTextFormat)
        // After the iteration, the pending audio format becomes current while the pending video
        // format stays.
        iterate(listener, player(), 10)
        assertNotNull(listener.pendingVideoFormat)
        assertEquals(null to audio, listener.pendingAudioFormat to listener.currentAudioFormat)
    }

    @Test
    fun deferredHandlerCallsBoth() {
        val got = ArrayList<String>()
        val provider = Provider<Any?> { "v" }
        // Both handlers get the same provider, the first handler before the second.
        TaggedDelegate(0, Deferred.DeferredHandler<Any?> { got += "first" }, Deferred.DeferredHandler<Any?> { got += "second" }).handle(provider)
        assertEquals(listOf("first", "second"), got)
    }

    @Test
    fun localStoreAcknowledgesBatch() {
        val store = LocalStoreImpl()
        val a = DocKey.of("c/a")
        val b = DocKey.of("c/b")
        // Document b already sits at version 50, newer than the acknowledgement's 30.
        store.remoteDocuments.add(MutableDoc(b, Version(50), mapOf("x" to 0)), Version(50))
        val batch = WriteBatch(1, listOf(PendingMutation(a, mapOf("x" to 1)), PendingMutation(b, mapOf("x" to 2))))
        store.mutationQueue.batches.add(batch)
        val results = arrayListOf(WriteResult(Version(30), listOf("t")), WriteResult(Version(30), emptyList()))
        val versions = SortedDocMap(mapOf(a to Version(30), b to Version(30)))
        // Acknowledging batch 1 at version 30 applies its mutations to the remote documents and
        // returns the documents keyed a and then b.
        val docs = TaggedDelegate(0, store, BatchResult(batch, Version(30), results, com.google.protobuf.l(byteArrayOf()), versions)).get() as Map<*, *>
        // Document a had no remote copy, so it takes the mutation's data with read time 30.
        assertEquals(mapOf("x" to 1) to Version(30), store.remoteDocuments.get(a).data to store.remoteDocuments.get(a).readTime)
        // Document b keeps its version 50 data.
        assertEquals(mapOf("x" to 0), store.remoteDocuments.get(b).data)
        // The acknowledged batch leaves the mutation queue.
        assertTrue(store.mutationQueue.batches.isEmpty())
        assertEquals(listOf(a, b), docs.keys.toList())
    }

    @Test
    fun forwardResultClearsGuardThenSends() {
        val guard = ReplyGuard()
        val got = ArrayList<Any?>()
        val sink = object : ResultSink {
            // Records whether the guard was still active when the result arrived.
            override fun onResult(value: Any?) { got += guard.active to value }
            override fun onSnapshot(snapshot: SnapshotData) {}
        }
        TaggedDelegate(0, guard, sink).forwardResult(ChannelResult("r"))
        // The guard is already cleared by the time the sink gets r.
        assertEquals(listOf(false to "r"), got)
    }

    @Test
    fun futureResolverAttachments() {
        // Tag 5 with an inline executor completes the future before getFuture returns.
        assertTrue(CallbackToFutureAdapter.getFuture(TaggedDelegate(5, CameraRuntime { it.run() }, null)).isDone)
        val ref = AtomicReference<Any?>()
        val surface = SurfaceRequestHandle(SurfaceRequestHandle.Range(1, 8))
        // Tag 7 stores the completer in ref and labels the future with the surface's hash.
        val recreation = CallbackToFutureAdapter.getFuture(TaggedDelegate(7, surface, ref))
        assertTrue(recreation.toString().contains("SurfaceRequest-surface-recreation(" + surface.hashCode() + ")"))
        (ref.get() as FutureCompleter).set("s")
        assertEquals("s", recreation.get())
        val builder = SessionBuilder()
        // Tag 0 adds a stream-update tag and one capture callback to the builder.
        val update = CallbackToFutureAdapter.getFuture(TaggedDelegate(0, null, builder))
        assertNotNull(builder.captureBuilder.tagBundle.tags["androidx.camera.video.VideoCapture.streamUpdate"])
        assertEquals(1, builder.captureBuilder.captureCallbacks.size)
        // Cancelling the future removes that callback again.
        update.cancel(true)
        assertTrue(builder.captureBuilder.captureCallbacks.isEmpty())
    }

    @Test
    fun pigeonReplies() {
        val got = ArrayList<Any?>()
        val callback = object : ReplyCallback {
            override fun onSuccess(result: ApiResult) { got += result.value }
            override fun onError(error: Throwable) { got += (error as ApiError).code }
        }
        val reply = TaggedDelegate(3, callback, "ch")
        // A three-element list is an error carrying that code, and a list holding null is a
        // null-error. An ApiResult is a success, and anything that is not a list is a
        // channel-error.
        listOf(listOf("code", "msg", "d"), listOf(null), listOf(ApiResult(5)), "x").forEach { reply.reply(it) }
        assertEquals(listOf("code", "null-error", 5, "channel-error"), got)
    }

    @Test
    fun transactionRepliesReleaseTheWaiter() {
        for ((reply, outcome) in listOf(
            listOf(TransactionOutcome(1, false, false)) to TransactionOutcome(1, false, false),
            listOf("code", "msg", null) to TransactionOutcome(null, true, true),
            null to TransactionOutcome(null, true, true)
        )) {
            val waiter = ResultWaiter()
            // Every reply, whether a success, an error list or null, sets the outcome and counts
            // the latch down to 0, which releases a thread waiting on it.
            TaggedDelegate(0, waiter, "ch").reply(reply)
            assertEquals(outcome to 0L, waiter.resultRef.element to waiter.latch.count)
        }
    }

    @Test
    fun taskContinuations() {
        val requests = PendingRequests()
        requests.pending.put("k", "request")
        val task = Tasks.forResult<Any?>(mapOf("a" to 1))
        // Tag 12 removes key k from the pending requests and passes the same task through.
        assertSame(task, TaggedDelegate(12, requests, "k").then(task))
        assertTrue(requests.pending.isEmpty())
        val caller = FunctionsCaller(null, null)
        val source = TaskCompletionSource<Any?>()
        // Tag 0 wraps the task's map in a CallResult and completes the source with it.
        TaggedDelegate(0, caller, source).then(task)
        assertEquals(mapOf("a" to 1), (source.task.result as CallResult).data)
        val failed = TaskCompletionSource<Any?>()
        // A failed task's exception is passed on to the source.
        TaggedDelegate(0, caller, failed).then(Tasks.forException(IllegalStateException("x")))
        assertEquals("x", failed.task.exception!!.message)
    }
}
