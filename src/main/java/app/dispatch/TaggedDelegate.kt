/*
 * Implements many callback and factory interfaces with one class, where `tag` picks the variant of
 * any method that has more than one and `first` and `second` carry the values captured when the
 * instance was built. The methods do unrelated jobs: loading queued events with their metadata,
 * building track-selection candidates, turning player events into playback metrics and session
 * updates, acknowledging a local write batch, bridging platform-channel replies into callbacks or
 * a waiting thread, and attaching future completers to camera operations. No state is shared
 * between calls beyond the three final fields. Each method casts `first` and `second` to the types
 * its variant expects, so an instance built with a mismatched tag and captured values fails with a
 * ClassCastException when the method runs.
 */
package app.dispatch

import adapters.FutureAdapter
import analytics.AnalyticsCollectorImpl
import analytics.EventSnapshot
import analytics.MetricsApi
import analytics.MetricsListener
import analytics.SessionDescriptor
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.PlaybackMetrics
import android.os.SystemClock
import android.os.Trace
import android.system.ErrnoException
import android.system.OsConstants
import android.util.SparseArray
import audiosink.InitializationError
import audiosink.WriteError
import camera.CameraRuntime
import camera.GuardedImageSource
import camera.InitTask
import camera.SurfaceRequestHandle
import camera.TransformInfo
import camera.TransformationListener
import cameraimpl.CaptureRequestConfig
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageSource
import cameraimpl.SessionBuilder
import cameraimpl.SharedCameraControl
import cameraimpl.TagBundle
import channel.ChannelResult
import app.listeners.ResultSink
import codec.CodecDecoderError
import codec.DecoderInitError
import collection.SimpleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.functions.FunctionsRegistrar
import components.ComponentLookup
import components.ComponentSpec
import components.InstanceFactory
import components.QualifiedKey
import database.FlutterApiError
import database.TransactionOutcome
import datasource.FileSourceError
import datasource.HttpSourceError
import datasource.InvalidContentTypeError
import datasource.InvalidResponseCodeError
import datasource.UdpSourceError
import deferred.DeferredCallback
import deferred.ValueProvider
import drm.DrmSessionError
import drm.KeysExpiredError
import drm.MissingSchemeError
import errorinfo.CodePair
import errors.ChannelErrors
import eventstore.EventMetadata
import eventstore.SqlEventStore
import eventstore.StoreFunction
import eventstore.StoredEvent
import exoplayer.PlayerException
import exoplayer.PlayerImpl
import functions.CallResult
import functions.FunctionsCaller
import futureadapter.CompleterResolver
import futureadapter.FutureCompleter
import futures.AsyncTransform
import futures.FutureUtils
import futures.ImmediateFailure
import gl.GlChecks
import gl.SourceFormat
import holders.Holder
import imaging.ForwardingImageSource
import immutables.FrozenCollection
import immutables.FrozenList
import lambdas.ResultSupplier
import lambdas.TaggedRunnable
import local.LocalStoreImpl
import local.RemoteDocumentStore
import mediacommon.DrmData
import mediacommon.EventFlags
import mediacommon.MediaConsts
import mediacommon.MediaTrackGroup
import mediacommon.ParserError
import mediacommon.PlayerApi
import mediacommon.TrackFormat
import mediacommon.TrackGroupState
import mediasource.LoadData
import mediasource.SourceEventDispatcher
import mediasource.SourceEventListener
import mediasource.ValueBundle
import mediautil.IterationFinishedCallback
import mediautil.ListenerEvent
import mediautil.MediaUtil
import mediautil.NetworkMonitor
import mediautil.ValueConsumer
import messaging.MessageReply
import metrics.MetricsBuilders
import model.DocKey
import model.Version
import mutation.PendingMutation
import mutation.WriteBatch
import mutation.WriteResult
import pigeon.ApiError
import pigeon.ApiResult
import pigeon.ReplyCallback
import priorities.SendPriority
import processing.SnapshotResolver
import processing.SurfaceProcessorImpl
import registrar.ValueExtractor
import reporting.DropReason
import requests.PendingRequests
import results.BatchResult
import shared.StreamUpdateCallback
import sharing.StreamSharingUseCase
import sortedmaps.SortedDocMap
import state.ReplyGuard
import sync.GuardedWork
import trackselection.SelectorParameters
import trackselection.TextTrackCandidate
import trackselection.TrackInfoFactory
import trackselection.VideoTrackCandidate
import transport.SendContext
import upload.UploadRunner
import useragent.LibraryVersion
import waiting.ResultWaiter
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback implementation; [tag] selects the behaviour of the methods that have more than one,
 * and [first] and [second] hold the captured values.
 */
class TaggedDelegate(@JvmField val tag: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    IterationFinishedCallback, InstanceFactory, MessageReply, CompleterResolver, ImageAvailableListener,
    TrackInfoFactory, Continuation<Any?, Any?>, DeferredCallback, TransformationListener, GuardedWork,
    StoreFunction, AsyncTransform, ListenerEvent, ValueConsumer, ResultSupplier {

    /**
     * Loads up to `loadBatchSize` events for the context's own priority, fills any remaining room
     * from the other priorities, and then attaches stored metadata rows to each event. `first` is
     * the event store and `second` the send context. Example: with a batch size of 100 and 60
     * events at the context's priority, the next priority is asked for at most 40. If it returns
     * all 40, the following priority sees a remaining count of 0 and the loop stops before
     * querying it.
     */
    override fun compute(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = first as SqlEventStore
        val config = store.config
        val limit = config.loadBatchSize
        val context = second as SendContext
        val events = store.loadEvents(database, context, limit)
        // Other priorities are visited in the enum's declaration order, and the context's own
        // priority is skipped because it was already loaded above.
        for (priority in SendPriority.values()) {
            if (priority != context.priority) {
                val size = events.size
                val remaining = config.loadBatchSize - size
                // The remaining room is recomputed from the list's current size on each pass, so
                // the loop stops as soon as the batch is full.
                if (remaining <= 0) {
                    break
                }
                // The query context copies the backend name and extras from the original context
                // and changes only the priority.
                val builder = SendContext.builder()
                builder.setBackendName(context.backendName)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.priority = priority
                builder.extras = context.extras
                // The extra events are appended to the list returned by the first `loadEvents`
                // call, so that list must be mutable.
                events.addAll(store.loadEvents(database, builder.build(), remaining))
            }
        }

        // Use a map to quickly correlate the event ids and the extension event data.
        val extensionKeysForEventId = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a comma-separated id list for the metadata query; events with ids 4, 7 and 9 give
        // "event_id IN (4,7,9)".
        val queryBuilder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            queryBuilder.append((events[i] as StoredEvent).id)

            // Do not add the comma for the last item in the list.
            if (i < events.size - 1) {
                queryBuilder.append(',')
            }
        }
        queryBuilder.append(')')
        // Only the three columns event_id, name and value are selected, which is why the loop
        // below reads them by index 0, 1 and 2.
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), queryBuilder.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped into one set per event id, so all metadata for an event ends up
                // together however the rows are ordered.
                var metadataSet = extensionKeysForEventId[eventId]
                if (metadataSet == null) {
                    metadataSet = HashSet()
                    extensionKeysForEventId[eventId] = metadataSet
                }
                metadataSet.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed in `finally`, so it is released even if reading a row throws.
            cursor.close()
        }

        // Iterate over all the events, if they have metadata, join the metadata.
        val priorityIterator = events.listIterator()
        while (priorityIterator.hasNext()) {
            val event = priorityIterator.next() as StoredEvent
            // Events with no metadata rows stay in the list unchanged.
            if (!extensionKeysForEventId.containsKey(event.id)) {
                continue
            }
            // The payload is rebuilt with every name/value pair for this id added, and the new
            // event keeps the original id and context.
            val builder = event.payload.toBuilder()
            val eventId = event.id
            for (metadata in extensionKeysForEventId[eventId]!!) {
                builder.addMetadata(metadata.name, metadata.value)
            }
            val updated = builder.build()
            priorityIterator.set(StoredEvent(eventId, event.context, updated))
        }
        return events
    }

    /**
     * Takes a still picture through the stream-sharing node. JPEG quality and rotation are read
     * from the first capture request only, so an empty request list throws
     * IndexOutOfBoundsException. When the owning use case has no sharing node, the returned future
     * fails at once with a "pipeline is not ready" exception.
     */
    override fun apply(input: Any?): ListenableFuture<*> {
        val control = first as SharedCameraControl
        val requests = second as ArrayList<*>
        val qualityOptions = (requests[0] as CaptureRequestConfig).options
        // Default quality is 100. `retrieve` signals an unset option by throwing
        // IllegalArgumentException, and that exception is caught so the default is kept.
        var jpegQuality: Any? = 100
        try {
            jpegQuality = qualityOptions.retrieve(CaptureRequestConfig.JPEG_QUALITY_OPTION)
        } catch (e: IllegalArgumentException) {
            // The option is not set; the default is used.
        }
        val quality = jpegQuality as Int
        val rotationOptions = (requests[0] as CaptureRequestConfig).options
        // Default rotation is 0 degrees; as with quality, an unset option leaves the default in
        // place.
        var rotation: Any? = 0
        try {
            rotation = rotationOptions.retrieve(CaptureRequestConfig.ROTATION_OPTION)
        } catch (e: IllegalArgumentException) {
            // The option is not set; the default is used.
        }
        val rotationDegrees = rotation as Int
        // Follows the control's owner through the holder to the use case; a null sharing node is
        // the "not ready" case handled below.
        val processorHandle = ((control.owner as Holder).target as StreamSharingUseCase).sharingNode
        val future: ListenableFuture<*>
        if (processorHandle != null) {
            val processor = processorHandle.processor as SurfaceProcessorImpl
            // The snapshot is taken by the node's surface processor using the quality and rotation
            // read above.
            future = FutureUtils.nonCancellable(
                FutureAdapter.getFuture(SnapshotResolver(processor, quality, rotationDegrees))
            )
        } else {
            val e = Exception("Failed to take picture: pipeline is not ready.")
            future = ImmediateFailure(e, 1)
        }
        return future
    }

    /**
     * Builds the list of selectable tracks for one renderer and one track group. Tag 8 builds
     * video candidates; any other tag builds text candidates. `formatSupports[i]` gives the
     * support level passed to the candidate for format i.
     */
    override fun create(rendererIndex: Int, group: MediaTrackGroup, formatSupports: IntArray): FrozenCollection {
        when (tag) {
            8 -> {
                // `second` holds one mixed-MIME-type support value per renderer, indexed by
                // `rendererIndex`.
                val mixedMimeTypeSupport = (second as IntArray)[rendererIndex]
                val parameters = first as SelectorParameters
                val viewportWidth = parameters.viewportWidth
                // `Int.MAX_VALUE` stands for "no pixel limit". The limit stays there when either
                // viewport dimension is unset or when no format qualifies below.
                var maxPixelsToRetain = Int.MAX_VALUE
                if (viewportWidth != Int.MAX_VALUE && parameters.viewportHeight != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    for (i in 0 until group.length) {
                        val format = group.formats[i]
                        val width = format.width
                        if (width > 0) {
                            val height = format.height
                            if (height > 0) {
                                val maxVideoWidth: Int
                                val maxVideoHeight: Int
                                // When the orientation may change and the video and viewport
                                // orientations differ, the box is turned. Example: a 1080x1920
                                // viewport with a 1920x1080 video gives a maximum width of 1920
                                // and a maximum height of 1080.
                                if (parameters.viewportOrientationMayChange &&
                                    (width > height) != (viewportWidth > viewportHeight)
                                ) {
                                    // The viewport is turned to match the orientation of the video.
                                    maxVideoWidth = viewportHeight
                                    maxVideoHeight = viewportWidth
                                } else {
                                    maxVideoWidth = viewportWidth
                                    maxVideoHeight = viewportHeight
                                }
                                // Cross-multiplying compares aspect ratios without division, so
                                // the video can be fitted inside the box. Example: a 640x480 video
                                // in a 1920x1080 box gives 640*1080=691200 and 480*1920=921600.
                                // Since 691200 < 921600, the height is fixed at 1080 and the width
                                // is ceil(691200/480)=1440.
                                val scaledWidth = width * maxVideoHeight
                                val scaledHeight = height * maxVideoWidth
                                val maxVideoSize = if (scaledWidth >= scaledHeight) {
                                    Point(maxVideoWidth, MediaUtil.ceilDivide(scaledHeight, width))
                                } else {
                                    Point(MediaUtil.ceilDivide(scaledWidth, height), maxVideoHeight)
                                }
                                val formatWidth = format.width
                                val pixelCount = formatWidth * height
                                // A format qualifies when both of its dimensions reach 98% of its
                                // fitted size, truncated. For a fitted size of 1440x1080 the
                                // limits are 1411 and 1058. The smallest qualifying pixel count
                                // becomes the limit.
                                if (formatWidth >= (maxVideoSize.x * 0.98f).toInt() &&
                                    height >= (maxVideoSize.y * 0.98f).toInt() &&
                                    pixelCount < maxPixelsToRetain
                                ) {
                                    maxPixelsToRetain = pixelCount
                                }
                            }
                        }
                    }
                }
                val trackGroupBuilder = FrozenList.builder()
                for (i in 0 until group.length) {
                    val pixelCount = group.formats[i].pixelCount()
                    // With a limit in place, a format is kept only if its pixel count is known
                    // (not -1) and at most the limit. Without a limit, every format is kept.
                    val isWithinMaxConstraints = maxPixelsToRetain == Int.MAX_VALUE ||
                        pixelCount != -1 && pixelCount <= maxPixelsToRetain
                    val support = formatSupports[i]
                    // Each candidate gets its format index, the selector parameters, its own
                    // support level and the renderer-wide mixed-type support, plus whether it
                    // falls within the pixel limit.
                    trackGroupBuilder.add(
                        VideoTrackCandidate(
                            rendererIndex, group, i, parameters, support, mixedMimeTypeSupport,
                            isWithinMaxConstraints
                        )
                    )
                }
                return trackGroupBuilder.build()
            }
            else -> {
                // Text branch: `first` gives the selector parameters and `second` a possibly null
                // language string, and every format in the group becomes a candidate.
                val trackGroupBuilder = FrozenList.builder()
                for (i in 0 until group.length) {
                    val support = formatSupports[i]
                    val parameters = first as SelectorParameters
                    val language = second as String?
                    trackGroupBuilder.add(TextTrackCandidate(rendererIndex, group, i, parameters, support, language))
                }
                return trackGroupBuilder.build()
            }
        }
    }

    /**
     * Delivers a downstream-format-changed event to one listener, using the window index and
     * period id held by the dispatcher in `first` and the load data in `second`.
     */
    override fun accept(value: Any?) {
        val listener = value as SourceEventListener
        val dispatcher = first as SourceEventDispatcher
        val windowIndex = dispatcher.windowIndex
        val loadData = second as LoadData
        listener.onDownstreamFormatChanged(windowIndex, dispatcher.periodId, loadData)
    }

    /**
     * Picks the renderer's input format for a new transform. The YUV format is chosen only when
     * the surface request's dynamic range is 10-bit HDR and the transform info reports a camera
     * transform; otherwise DEFAULT is used.
     */
    override fun onTransformationUpdate(info: TransformInfo) {
        val processor = first as SurfaceProcessorImpl
        var format = SourceFormat.DEFAULT
        if ((second as SurfaceRequestHandle).range.isHdr10Bit() && info.cameraTransform) {
            format = SourceFormat.YUV
        }
        val renderer = processor.renderer
        // Both GlChecks calls run before any renderer state is read or changed.
        GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkThread(renderer.glThread as Thread)
        // The external texture is re-activated only when the format actually changes, so repeated
        // updates with the same format do no GL work.
        if (renderer.inputFormat != format) {
            renderer.inputFormat = format
            renderer.activateExternalTexture(renderer.externalTextureId)
        }
    }

    /**
     * Component factory. Tag 2 creates the Functions caller from the two qualified keys. Tag 14
     * builds a LibraryVersion named by `first` whose value depends on the extractor's own tag. Any
     * other tag runs the captured component's factory inside a trace section.
     */
    override fun create(container: ComponentLookup): Any? {
        when (tag) {
            2 -> return FunctionsRegistrar.createFunctionsCaller(first as QualifiedKey, second as QualifiedKey, container)
            14 -> {
                val context = container.get(Context::class.java) as Context
                val value: String
                // Extractor tag 5 gives the target SDK, tag 6 the minimum SDK, tag 7 a device-type
                // string, and any other tag the installer package name. Missing data gives an
                // empty string.
                when ((second as ValueExtractor).tag) {
                    5 -> {
                        val applicationInfo = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    6 -> {
                        val applicationInfo = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    // Features are tested in a fixed order and the first match wins, so a device
                    // that reports both the television and watch features gets "tv".
                    7 -> value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                        "tv"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        "watch"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        "auto"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                        "embedded"
                    } else {
                        ""
                    }
                    else -> {
                        // A null installer name yields an empty string; a non-null name is passed
                        // through `FirebaseCommonRegistrar.safeValue` first.
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        value = if (installerPackageName != null) {
                            FirebaseCommonRegistrar.safeValue(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                return LibraryVersion(first as String, value)
            }
            else -> {
                val sectionName = first as String
                val spec = second as ComponentSpec
                try {
                    // `endSection` runs in `finally`, so the trace section is closed even when the
                    // factory throws.
                    Trace.beginSection(sectionName)
                    return spec.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Ignores the `source` argument and hands the captured wrapper in `first` to the captured
     * listener in `second`. Tag 6 expects a GuardedImageSource wrapper; any other tag expects a
     * ForwardingImageSource.
     */
    override fun onImageAvailable(source: ImageSource) {
        when (tag) {
            6 -> {
                val wrapper = first as GuardedImageSource
                (second as ImageAvailableListener).onImageAvailable(wrapper)
                return
            }
            else -> {
                val wrapper = first as ForwardingImageSource
                (second as ImageAvailableListener).onImageAvailable(wrapper)
                return
            }
        }
    }

    /**
     * Runs after one round of player events has been delivered. It copies the event time for each
     * flagged event, updates playback sessions, and then reports to the playback session in a
     * fixed order: timeline metadata, DRM type, audio underruns, any pending error, removed
     * tracks, pending format changes, network type, playback state, and finally ending all
     * sessions on event 1028. When no flags are set, nothing is done.
     */
    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        val collector = first as AnalyticsCollectorImpl
        val player = second as PlayerApi
        val metricsListener = listener as MetricsListener
        val eventTimes = collector.eventTimes
        // The snapshots are taken once into a SparseArray keyed by event, so every later step in
        // this pass uses the same event time for a given event.
        val eventTimesByEvent = SparseArray<EventSnapshot>(flags.flags.size())
        for (i in 0 until flags.flags.size()) {
            val event = flags.flagAt(i)
            val eventTime = eventTimes.get(event) as EventSnapshot
            eventTimesByEvent.append(event, eventTime)
        }
        if (flags.flags.size() != 0) {
            for (i in 0 until flags.flags.size()) {
                val event = flags.flagAt(i)
                val eventTime: EventSnapshot = eventTimesByEvent.get(event)
                // Event 0 carries a new timeline. The session manager's timeline is swapped, and
                // each session is either resolved against it or finished.
                if (event == 0) {
                    val sessionManager = metricsListener.sessionManager
                    synchronized(sessionManager) {
                        checkNotNull(sessionManager.listener)
                        val previousTimeline = sessionManager.currentTimeline
                        sessionManager.currentTimeline = eventTime.timeline
                        val iterator = sessionManager.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as SessionDescriptor
                            // A session is kept only if it resolves to the new timeline and is not
                            // finished at this event time; every other session is removed.
                            if (session.tryResolvingToNewTimeline(previousTimeline, sessionManager.currentTimeline) &&
                                !session.isFinishedAtEventTime(eventTime)
                            ) {
                                continue
                            }
                            iterator.remove()
                            if (session.isCreated) {
                                // Removing the current session clears it first, and created
                                // sessions are then reported finished; `checkNotNull` above
                                // guarantees the listener exists.
                                if (session.sessionId == sessionManager.currentSessionId) {
                                    sessionManager.clearCurrentSession(session)
                                }
                                sessionManager.listener.onSessionFinished(eventTime, session.sessionId)
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime)
                    }
                } else if (event == 11) {
                    val sessionManager = metricsListener.sessionManager
                    val reason = metricsListener.discontinuityReason
                    synchronized(sessionManager) {
                        checkNotNull(sessionManager.listener)
                        val isAutomaticTransition = reason == 0
                        val iterator = sessionManager.sessions.values.iterator()
                        while (iterator.hasNext()) {
                            val session = iterator.next() as SessionDescriptor
                            if (session.isFinishedAtEventTime(eventTime)) {
                                iterator.remove()
                                if (session.isCreated) {
                                    val isCurrentSession = session.sessionId == sessionManager.currentSessionId
                                    if (isAutomaticTransition && isCurrentSession) {
                                        val sessionActive = session.isActive
                                    }
                                    if (isCurrentSession) {
                                        sessionManager.clearCurrentSession(session)
                                    }
                                    sessionManager.listener.onSessionFinished(eventTime, session.sessionId)
                                }
                            }
                        }
                        sessionManager.updateCurrentSession(eventTime)
                    }
                } else {
                    // Any other flagged event only updates sessions with its event time.
                    metricsListener.sessionManager.updateSessions(eventTime)
                }
            }
            // One timestamp is taken for the whole pass, so every report below uses the same time
            // since creation (`elapsedRealtime - startTimeMs`).
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // `flags.flags.get(0)` tests whether event 0 is in the set, unlike `flagAt(i)`, which
            // returns the i-th flagged event. Timeline metadata is updated only while a metrics
            // builder exists.
            if (flags.flags.get(0)) {
                val eventTime: EventSnapshot = eventTimesByEvent.get(0)
                if (metricsListener.metricsBuilder != null) {
                    metricsListener.maybeUpdateTimelineMetadata(eventTime.timeline, eventTime.mediaPeriodId)
                }
            }
            if (flags.flags.get(2) && metricsListener.metricsBuilder != null) {
                val playerImpl = player as PlayerImpl
                playerImpl.verifyApplicationThread()
                val groups = playerImpl.playbackInfo.trackSelectorResult.tracks.groups.listIterator(0)
                var drmInitData: DrmData? = null
                // Searches the selected tracks in group order for the first format that carries
                // DRM init data; the labelled break leaves both loops at that match.
                search@ while (groups.hasNext()) {
                    val group = groups.next() as TrackGroupState
                    for (i in 0 until group.length) {
                        if (group.trackSelected[i]) {
                            drmInitData = group.mediaTrackGroup.formats[i].drmInitData
                            if (drmInitData != null) {
                                break@search
                            }
                        }
                    }
                }
                if (drmInitData != null) {
                    val builder = metricsListener.metricsBuilder as PlaybackMetrics.Builder
                    // DRM type starts at 1 and is set by the first scheme whose UUID matches one
                    // of three known values. Scheme datas ordered [PlayReady, Widevine] give 2,
                    // because PlayReady is seen first.
                    var drmType = 1
                    for (i in 0 until drmInitData.schemeDataCount) {
                        val uuid = drmInitData.schemeDatas[i].uuid
                        if (uuid == MediaConsts.WIDEVINE_UUID) {
                            drmType = 3
                            break
                        } else if (uuid == MediaConsts.PLAYREADY_UUID) {
                            drmType = 2
                            break
                        } else if (uuid == MediaConsts.CLEARKEY_UUID) {
                            drmType = 6
                            break
                        }
                    }
                    MetricsApi.setDrmType(builder, drmType)
                }
            }
            // Event 1011 adds exactly one to the underrun counter per pass in which it is flagged.
            if (flags.flags.get(1011)) {
                metricsListener.audioUnderruns++
            }
            // A pending error is mapped to an error code and sub-code, reported once, and then
            // cleared, so the next pass does not report it again.
            val error = metricsListener.pendingPlayerError
            if (error != null) {
                val isManifestError = metricsListener.ioErrorType == 4
                val errorCode = error.errorCode
                // Maps the player error to the reported error code and sub-code.
                val errorInfo: CodePair
                // Error code 1001 maps to (20, 0) before the cause is examined at all.
                if (errorCode == 1001) {
                    errorInfo = CodePair(20, 0, false)
                } else {
                    var rendererFormatSupport = 0
                    var isRendererError = false
                    // Renderer information is only available when the error is a PlayerException;
                    // for other errors the renderer checks below fail.
                    if (error is PlayerException) {
                        isRendererError = error.type == 1
                        rendererFormatSupport = error.rendererFormatSupport
                    }
                    // Any error that does not have code 1001 is required to have a non-null cause
                    // here.
                    val cause = error.cause!!
                    // IO causes are classified by their type. An invalid response code gives 5
                    // with the HTTP response code as the sub-code. Content-type and parser errors
                    // give 10 when the IO error type is 4, otherwise 11.
                    if (cause is IOException) {
                        if (cause is InvalidResponseCodeError) {
                            errorInfo = CodePair(5, cause.responseCode, false)
                        } else if (cause !is InvalidContentTypeError && cause !is ParserError) {
                            // Causes that are neither HTTP nor UDP errors are split further: error
                            // code 1002 gives 21, DRM session errors are mapped by their cause,
                            // file-not-found errors give 31 or 32, and everything else gives 9.
                            val isHttpError = cause is HttpSourceError
                            if (!isHttpError && cause !is UdpSourceError) {
                                if (errorCode == 1002) {
                                    errorInfo = CodePair(21, 0, false)
                                } else if (cause is DrmSessionError) {
                                    val drmCause = cause.cause!!
                                    if (drmCause is MediaDrm.MediaDrmStateException) {
                                        val subErrorCode = MediaUtil.parseDiagnosticErrorCode(drmCause.diagnosticInfo)
                                        // For a MediaDrm state exception, the parsed diagnostic
                                        // code is the sub-code and its mapped value selects the
                                        // code: 6002→24, 6003→28, 6004→25, 6005→26, anything
                                        // else→27. For example, a mapped 6004 gives (25, parsed
                                        // code).
                                        val code = when (MediaUtil.mapDrmErrorCode(subErrorCode)) {
                                            6002 -> 24
                                            6003 -> 28
                                            6004 -> 25
                                            6005 -> 26
                                            else -> 27
                                        }
                                        errorInfo = CodePair(code, subErrorCode, false)
                                    } else if (MediaUtil.SDK_INT >= 23 && drmCause is MediaDrmResetException) {
                                        errorInfo = CodePair(27, 0, false)
                                    } else if (drmCause is NotProvisionedException) {
                                        errorInfo = CodePair(24, 0, false)
                                    } else if (drmCause is DeniedByServerException) {
                                        errorInfo = CodePair(29, 0, false)
                                    } else if (drmCause is KeysExpiredError) {
                                        errorInfo = CodePair(23, 0, false)
                                    } else if (drmCause is MissingSchemeError) {
                                        errorInfo = CodePair(28, 0, false)
                                    } else {
                                        errorInfo = CodePair(30, 0, false)
                                    }
                                } else if (cause is FileSourceError && cause.cause is FileNotFoundException) {
                                    // The chain is file error → FileNotFoundException → errno
                                    // exception. EACCES at the end of the chain gives 32; any
                                    // other shape gives 31.
                                    val fileCause = cause.cause!!
                                    val errnoCause = fileCause.cause
                                    if (errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                                        errorInfo = CodePair(32, 0, false)
                                    } else {
                                        errorInfo = CodePair(31, 0, false)
                                    }
                                } else {
                                    errorInfo = CodePair(9, 0, false)
                                }
                            } else if (NetworkMonitor.getInstance(metricsListener.context).getNetworkType() == 1) {
                                // For HTTP and UDP errors, network type 1 from the monitor gives 3
                                // before the cause is examined.
                                errorInfo = CodePair(3, 0, false)
                            } else {
                                // Otherwise the nested cause decides: unknown host gives 6, socket
                                // timeout 7, an HTTP error of type 1 gives 4, and the rest give 8.
                                val networkCause = cause.cause
                                if (networkCause is UnknownHostException) {
                                    errorInfo = CodePair(6, 0, false)
                                } else if (networkCause is SocketTimeoutException) {
                                    errorInfo = CodePair(7, 0, false)
                                } else if (isHttpError && (cause as HttpSourceError).type == 1) {
                                    errorInfo = CodePair(4, 0, false)
                                } else {
                                    errorInfo = CodePair(8, 0, false)
                                }
                            }
                        } else {
                            errorInfo = CodePair(if (isManifestError) 10 else 11, 0, false)
                        }
                    } else {
                        // Non-IO causes are tested in order: renderer format support 0 or 1 gives
                        // 35, 3 gives 15, 2 gives 23. A renderer error with any other support
                        // value falls through to the cause-type checks.
                        if (isRendererError && (rendererFormatSupport == 0 || rendererFormatSupport == 1)) {
                            errorInfo = CodePair(35, 0, false)
                        } else if (isRendererError && rendererFormatSupport == 3) {
                            errorInfo = CodePair(15, 0, false)
                        } else if (isRendererError && rendererFormatSupport == 2) {
                            errorInfo = CodePair(23, 0, false)
                        } else if (cause is DecoderInitError) {
                            // Decoder init failures use the parsed diagnostic info as sub-code;
                            // codec decoder, audio init and write errors pass their own error
                            // codes as sub-code.
                            val subErrorCode = MediaUtil.parseDiagnosticErrorCode(cause.diagnosticInfo)
                            errorInfo = CodePair(13, subErrorCode, false)
                        } else if (cause is CodecDecoderError) {
                            errorInfo = CodePair(14, cause.errorCode, false)
                        } else if (cause is OutOfMemoryError) {
                            errorInfo = CodePair(14, 0, false)
                        } else if (cause is InitializationError) {
                            errorInfo = CodePair(17, cause.errorCode, false)
                        } else if (cause is WriteError) {
                            errorInfo = CodePair(18, cause.errorCode, false)
                        } else if (cause is MediaCodec.CryptoException) {
                            // Crypto exceptions reuse the same mapping as the DRM state case, but
                            // keep the raw crypto error code as the sub-code; unmatched causes
                            // give 22.
                            val cryptoErrorCode = cause.errorCode
                            val code = when (MediaUtil.mapDrmErrorCode(cryptoErrorCode)) {
                                6002 -> 24
                                6003 -> 28
                                6004 -> 25
                                6005 -> 26
                                else -> 27
                            }
                            errorInfo = CodePair(code, cryptoErrorCode, false)
                        } else {
                            errorInfo = CodePair(22, 0, false)
                        }
                    }
                }
                metricsListener.playbackSession.reportPlaybackErrorEvent(
                    MetricsApi.newErrorEventBuilder()
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.startTimeMs)
                        .setErrorCode(errorInfo.errorCode)
                        .setSubErrorCode(errorInfo.subErrorCode)
                        .setException(error)
                        .build()
                )
                // Reporting an error marks the session as having reported events.
                metricsListener.reportedEventsForCurrentSession = true
                metricsListener.pendingPlayerError = null
            }
            // Event 2 means track selection changed. If at least one of video (2), audio (1) or
            // text (3) is selected, each unselected type's current format is cleared and reported
            // as a change to no format. If none are selected, nothing is cleared.
            if (flags.flags.get(2)) {
                val playerImpl = player as PlayerImpl
                playerImpl.verifyApplicationThread()
                val tracks = playerImpl.playbackInfo.trackSelectorResult.tracks
                val hasVideo = tracks.isTypeSelected(2)
                val hasAudio = tracks.isTypeSelected(1)
                val hasText = tracks.isTypeSelected(3)
                if (hasVideo || hasAudio || hasText) {
                    if (!hasVideo) {
                        val current = metricsListener.currentVideoFormat
                        if (!Objects.equals(current, null)) {
                            val reason = if (metricsListener.currentVideoFormat == null) 1 else 0
                            metricsListener.currentVideoFormat = null
                            // The first argument to `reportTrackChangeEvent` is the track kind
                            // used throughout this method: 1 for video, 0 for audio, 2 for text.
                            metricsListener.reportTrackChangeEvent(1, elapsedRealtime, null, reason)
                        }
                    }
                    if (!hasAudio) {
                        val current = metricsListener.currentAudioFormat
                        if (!Objects.equals(current, null)) {
                            val reason = if (metricsListener.currentAudioFormat == null) 1 else 0
                            metricsListener.currentAudioFormat = null
                            metricsListener.reportTrackChangeEvent(0, elapsedRealtime, null, reason)
                        }
                    }
                    if (!hasText) {
                        val current = metricsListener.currentTextFormat
                        if (!Objects.equals(current, null)) {
                            val reason = if (metricsListener.currentTextFormat == null) 1 else 0
                            metricsListener.currentTextFormat = null
                            metricsListener.reportTrackChangeEvent(2, elapsedRealtime, null, reason)
                        }
                    }
                }
            }
            // Pending video formats are reported only once their height is known (not -1); until
            // then the pending value is kept for a later pass.
            if (metricsListener.canReportPendingFormatUpdate(metricsListener.pendingVideoFormat)) {
                val pending = metricsListener.pendingVideoFormat
                val format = pending.value as TrackFormat
                if (format.height != -1) {
                    val reason = pending.intValue
                    val current = metricsListener.currentVideoFormat
                    if (!Objects.equals(current, format)) {
                        // A reason of 0 with no current format is reported as 1. For example, the
                        // first video format arriving with reason 0 is reported with 1, while a
                        // later change with reason 2 is reported with 2.
                        val changeReason = if (metricsListener.currentVideoFormat == null && reason == 0) 1 else reason
                        metricsListener.currentVideoFormat = format
                        metricsListener.reportTrackChangeEvent(1, elapsedRealtime, format, changeReason)
                    }
                    // The pending value is cleared even when it equals the current format and
                    // nothing was reported.
                    metricsListener.pendingVideoFormat = null
                }
            }
            // Audio and text follow the same rule as video but without the height check.
            if (metricsListener.canReportPendingFormatUpdate(metricsListener.pendingAudioFormat)) {
                val pending = metricsListener.pendingAudioFormat
                val format = pending.value as TrackFormat
                val reason = pending.intValue
                val current = metricsListener.currentAudioFormat
                if (!Objects.equals(current, format)) {
                    val changeReason = if (metricsListener.currentAudioFormat == null && reason == 0) 1 else reason
                    metricsListener.currentAudioFormat = format
                    metricsListener.reportTrackChangeEvent(0, elapsedRealtime, format, changeReason)
                }
                metricsListener.pendingAudioFormat = null
            }
            if (metricsListener.canReportPendingFormatUpdate(metricsListener.pendingTextFormat)) {
                val pending = metricsListener.pendingTextFormat
                val format = pending.value as TrackFormat
                val reason = pending.intValue
                val current = metricsListener.currentTextFormat
                if (!Objects.equals(current, format)) {
                    val changeReason = if (metricsListener.currentTextFormat == null && reason == 0) 1 else reason
                    metricsListener.currentTextFormat = format
                    metricsListener.reportTrackChangeEvent(2, elapsedRealtime, format, changeReason)
                }
                metricsListener.pendingTextFormat = null
            }
            // Converts the monitor's network type to the reported value; for example 1 becomes 9,
            // 7 becomes 3, and unlisted values such as 6 become 1. A network event is sent only
            // when the reported value changes.
            val networkType = when (NetworkMonitor.getInstance(metricsListener.context).getNetworkType()) {
                0 -> 0
                1 -> 9
                2 -> 2
                3 -> 4
                4 -> 5
                5 -> 6
                7 -> 3
                9 -> 8
                10 -> 7
                else -> 1
            }
            if (networkType != metricsListener.currentNetworkType) {
                metricsListener.currentNetworkType = networkType
                metricsListener.playbackSession.reportNetworkEvent(
                    MetricsBuilders.newNetworkEventBuilder()
                        .setNetworkType(networkType)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.startTimeMs)
                        .build()
                )
            }
            // Derives the reported playback state from the player state.
            val playerImpl = player as PlayerImpl
            playerImpl.verifyApplicationThread()
            // The seeking flag is cleared on any pass where the player state is not 2, so it lasts
            // only while the player stays in state 2.
            if (playerImpl.playbackInfo.playbackState != 2) {
                metricsListener.isSeeking = false
            }
            playerImpl.verifyApplicationThread()
            // The fatal-error flag is cleared when the player has no error and set only when event
            // 10 is flagged; otherwise it keeps its previous value.
            if (playerImpl.playbackInfo.playbackError == null) {
                metricsListener.hasFatalError = false
            } else if (flags.flags.get(10)) {
                metricsListener.hasFatalError = true
            }
            playerImpl.verifyApplicationThread()
            val playerState = playerImpl.playbackInfo.playbackState
            val newState: Int
            // Precedence: seeking gives 5, then fatal error 13, then player state 4 gives 11.
            // Example: player state 3 with play-when-ready set and no suppression reason gives 3;
            // the same with a suppression reason gives 9.
            if (metricsListener.isSeeking) {
                newState = 5
            } else if (metricsListener.hasFatalError) {
                newState = 13
            } else if (playerState == 4) {
                newState = 11
            } else if (playerState == 2) {
                // In player state 2, a current reported state of 0, 2 or 12 stays 2; otherwise the
                // result depends on play-when-ready and suppression (7, 6 or 10).
                val currentState = metricsListener.currentPlaybackState
                if (currentState == 0 || currentState == 2 || currentState == 12) {
                    newState = 2
                } else if (!playerImpl.playWhenReady()) {
                    newState = 7
                } else {
                    playerImpl.verifyApplicationThread()
                    newState = if (playerImpl.playbackInfo.playbackSuppressionReason == 0) 6 else 10
                }
            } else if (playerState == 3) {
                if (!playerImpl.playWhenReady()) {
                    newState = 4
                } else {
                    playerImpl.verifyApplicationThread()
                    newState = if (playerImpl.playbackInfo.playbackSuppressionReason != 0) 9 else 3
                }
            } else if (playerState != 1 || metricsListener.currentPlaybackState == 0) {
                // Player states other than 1 to 4 keep the current value. State 1 gives 12 unless
                // nothing has been reported yet (current 0), in which case 0 is kept.
                newState = metricsListener.currentPlaybackState
            } else {
                newState = 12
            }
            // A state event is sent only when the derived state differs from the last one sent.
            if (metricsListener.currentPlaybackState != newState) {
                metricsListener.currentPlaybackState = newState
                metricsListener.reportedEventsForCurrentSession = true
                metricsListener.playbackSession.reportPlaybackStateEvent(
                    MetricsApi.newStateEventBuilder()
                        .setState(metricsListener.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - metricsListener.startTimeMs)
                        .build()
                )
            }
            // Event 1028 ends everything: the current session is cleared, then every session is
            // removed, and created sessions are reported finished if a listener is set.
            if (flags.flags.get(1028)) {
                val sessionManager = metricsListener.sessionManager
                val eventTime: EventSnapshot = eventTimesByEvent.get(1028)
                synchronized(sessionManager) {
                    val currentSessionId = sessionManager.currentSessionId
                    if (currentSessionId != null) {
                        val currentSession = sessionManager.sessions.get(currentSessionId) as SessionDescriptor
                        sessionManager.clearCurrentSession(currentSession)
                    }
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as SessionDescriptor
                        iterator.remove()
                        if (session.isCreated) {
                            val sessionListener = sessionManager.listener
                            if (sessionListener != null) {
                                sessionListener.onSessionFinished(eventTime, session.sessionId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs store work as one unit. Tag 17 deletes the given events; any other tag records
     * dropped-event counts.
     */
    override fun execute(): Any? {
        when (tag) {
            17 -> {
                val store = (first as UploadRunner).eventStore as SqlEventStore
                val events = second as Iterable<*>
                // An empty id collection skips the DELETE entirely, so no statement is compiled
                // for it.
                if (events.iterator().hasNext()) {
                    val query = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(events)
                    store.database().compileStatement(query).execute()
                }
                return null
            }
            else -> {
                // For each log source in the map, its Int count is widened to Long and recorded as
                // dropped with reason INVALID_PAYLOD.
                val runner = first as UploadRunner
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val logSource = entry.key as String
                    (runner.metricsStore as SqlEventStore).recordLogEventDropped(count, reason, logSource)
                }
                return null
            }
        }
    }

    /**
     * Forwards the provider to `first` and then to `second`, in that order.
     */
    override fun handle(provider: ValueProvider) {
        (first as DeferredCallback).handle(provider)
        (second as DeferredCallback).handle(provider)
    }

    /**
     * Applies an acknowledged write batch to the local store and returns the local documents for
     * the batch's keys. Mutations and results are matched by position, so result i belongs to
     * mutation i.
     */
    override fun get(): Any? {
        val localStore = first as LocalStoreImpl
        val batchResult = second as BatchResult
        val batch = batchResult.batch as WriteBatch
        localStore.mutationQueue.acknowledgeBatch(batch, batchResult.streamToken as com.google.protobuf.l)
        val results = batchResult.mutationResults as ArrayList<*>
        val mutations = batch.mutations
        // For each key in the batch, the remote document is updated only when its version is older
        // than the version acknowledged for that key.
        for (batchKey in batch.keySet()) {
            val key = batchKey as DocKey
            val remoteDocuments = localStore.remoteDocuments
            val document = remoteDocuments.get(key)
            val ackVersion = (batchResult.docVersions as SortedDocMap).lookup(key) as Version?
            com.bumptech.glide.d_2.I("docVersions should contain every doc in the write.", ackVersion != null)
            if (document.version.compareWith(ackVersion) < 0) {
                val size = mutations.size
                com.bumptech.glide.d_2.I(
                    "Mismatch between mutations length (%d) and results length (%d)",
                    results.size == size, size, results.size
                )
                // Every mutation in the batch that targets this document is applied, each with the
                // result at the same index.
                for (i in 0 until size) {
                    val mutation = mutations[i] as PendingMutation
                    if (mutation.key.equals(document.key)) {
                        mutation.applyToRemoteDocument(document, results[i] as WriteResult)
                    }
                }
                // Only valid documents are written back, stamped with the batch's commit version.
                if (document.isValidDocument()) {
                    remoteDocuments.add(document, batchResult.commitVersion as Version)
                }
            }
        }
        // Once all documents are updated, the batch and its overlays are removed.
        localStore.mutationQueue.removeMutationBatch(batch)
        localStore.mutationQueue.performConsistencyCheck()
        localStore.overlayCache.removeOverlaysForBatchId(batch.batchId)
        val localDocuments = localStore.localDocuments
        val keysWithTransformResults = HashSet<Any?>()
        // Keys whose write results carry transform results are collected by index, and only their
        // overlays are recalculated from the remote document cache.
        for (i in 0 until results.size) {
            if (!(results[i] as WriteResult).transformResults.isEmpty()) {
                keysWithTransformResults.add((mutations[i] as PendingMutation).key)
            }
        }
        localDocuments.recalculateOverlays(
            (localDocuments.remoteDocumentCache as RemoteDocumentStore).getAll(keysWithTransformResults)
        )
        // The return value is read after the overlays are recalculated, so the returned documents
        // reflect them.
        return localStore.localDocuments.getDocuments(batch.keySet())
    }

    /**
     * Marks the guard inactive before handing the result to the sink.
     */
    fun forwardResult(result: ChannelResult) {
        (first as ReplyGuard).active = false
        (second as ResultSink).send(result)
    }

    /**
     * Stores a pending format change on the metrics listener for a later `onIterationFinished`
     * pass to report. Events without a media period id are ignored. The update records the
     * selection reason, the format and the session id for that period.
     */
    override fun invoke(listener: Any?) {
        val metricsListener = listener as MetricsListener
        val eventTime = first as EventSnapshot
        val periodId = eventTime.mediaPeriodId
        if (periodId != null) {
            val loadData = second as LoadData
            val format = loadData.trackFormat as TrackFormat
            val timeline = eventTime.timeline
            val sessionId = metricsListener.sessionManager.getSessionForMediaPeriodId(timeline, periodId)
            val update = ValueBundle(loadData.trackSelectionReason, 15, format, sessionId)
            // Track types 0 and 2 fill the video slot, 1 the audio slot and 3 the text slot; any
            // other type stores nothing.
            when (loadData.trackType) {
                0, 2 -> metricsListener.pendingVideoFormat = update
                1 -> metricsListener.pendingAudioFormat = update
                3 -> metricsListener.pendingTextFormat = update
            }
        }
    }

    /**
     * Attaches a future completer and returns a string naming the operation. Tag 5 starts camera
     * initialization, tag 7 stores the completer for surface recreation, and any other tag waits
     * for a stream update from the capture session.
     */
    override fun attachCompleter(completer: FutureCompleter): Any? {
        when (tag) {
            5 -> {
                val runtime = first as CameraRuntime
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = second as Context?
                val executor = runtime.cameraExecutor
                // The init task receives the runtime, the possibly null context, the executor, the
                // completer and the start time taken just above.
                executor.execute(InitTask(runtime, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            7 -> {
                // The completer is only stored in the AtomicReference here; whoever reads that
                // reference completes it.
                val request = first as SurfaceRequestHandle
                (second as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
            else -> {
                // The completer's hash tags the capture request under the stream-update key.
                val completerHash = completer.hashCode()
                val sessionBuilder = second as SessionBuilder
                (sessionBuilder.captureBuilder.tagBundle as TagBundle).tags
                    .put("androidx.camera.video.VideoCapture.streamUpdate", completerHash)
                // The same AtomicBoolean is given to the capture callback and to the cancellation
                // runnable, which links completion and cancellation through one flag.
                val completed = AtomicBoolean(false)
                val callback = StreamUpdateCallback(completed, completer, sessionBuilder)
                completer.addCancellationListener(
                    TaggedRunnable(completed, sessionBuilder, callback, 15),
                    com.bumptech.glide.c_2.C()
                )
                sessionBuilder.captureBuilder.addCaptureCallback(callback)
                // The label embeds the completer hash in lowercase hex; a hash of 6699 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                return String.format(
                    "%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                    completer.hashCode()
                )
            }
        }
    }

    /**
     * Decodes a platform-channel reply in which a list of more than one element is an error in the
     * form [code, message, details], a list whose first element is null is a null-error, and
     * otherwise the first element is the value. A reply that is not a list is treated as a
     * connection failure on the channel named by `second`.
     */
    override fun reply(reply: Any?) {
        when (tag) {
            3 -> {
                // Tag 3 passes the decoded outcome to the captured ReplyCallback.
                val isList = reply is List<*>
                val callback = first as ReplyCallback
                if (isList) {
                    val list = reply as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String?
                        val message = list[1] as String?
                        val details = list[2]
                        callback.onError(ApiError(details, code, message))
                    } else if (list[0] == null) {
                        callback.onError(
                            ApiError("", "null-error", "Flutter api returned null value for non-null return value.")
                        )
                    } else {
                        callback.onSuccess(list[0] as ApiResult)
                    }
                } else {
                    callback.onError(ChannelErrors.createConnectionError(second as String?))
                }
                return
            }
            else -> {
                // The other tag hands the outcome to a thread waiting on the latch. A success
                // stores the returned value, and a failure stores the fallback
                // `TransactionOutcome(null, true, true)`.
                val isList = reply is List<*>
                val waiter = first as ResultWaiter
                val latch = waiter.latch as CountDownLatch
                val holder = waiter.resultRef
                if (isList) {
                    val list = reply as List<*>
                    if (list.size > 1) {
                        val code = list[0] as String
                        val message = list[1] as String
                        val details = list[2] as String?
                        val result = Result.failure<TransactionOutcome>(FlutterApiError(details, code, message))
                        if (result.exceptionOrNull() == null) {
                            holder.element = result.getOrNull()
                        } else {
                            holder.element = TransactionOutcome(null, true, true)
                        }
                        // Each branch counts the latch down exactly once after storing the
                        // outcome, so the waiting thread never sees the holder before it is set.
                        latch.countDown()
                    } else if (list[0] == null) {
                        val result = Result.failure<TransactionOutcome>(
                            FlutterApiError(
                                "", "null-error",
                                "Flutter api returned null value for non-null return value."
                            )
                        )
                        if (result.exceptionOrNull() == null) {
                            holder.element = result.getOrNull()
                        } else {
                            holder.element = TransactionOutcome(null, true, true)
                        }
                        latch.countDown()
                    } else {
                        val result = Result.success(list[0] as TransactionOutcome)
                        if (result.exceptionOrNull() == null) {
                            holder.element = result.getOrNull()
                        } else {
                            holder.element = TransactionOutcome(null, true, true)
                        }
                        latch.countDown()
                    }
                } else {
                    // A non-list reply builds a "channel-error" with the channel name from
                    // `second` and stores the fallback outcome.
                    val channelName = second as String
                    val message = "Unable to establish connection on channel: '$channelName'."
                    val result = Result.failure<TransactionOutcome>(FlutterApiError("", "channel-error", message))
                    if (result.exceptionOrNull() == null) {
                        holder.element = result.getOrNull()
                    } else {
                        holder.element = TransactionOutcome(null, true, true)
                    }
                    latch.countDown()
                }
                return
            }
        }
    }

    /**
     * Task continuation. Tag 12 removes the request key from the pending map under the `requests`
     * lock and returns the same task. Any other tag completes `second` from the Functions call
     * result.
     */
    override fun then(task: Task<Any?>): Any? {
        when (tag) {
            12 -> {
                val requests = first as PendingRequests
                val key = second as String?
                synchronized(requests) {
                    (requests.pending as SimpleMap).remove(key)
                    return task
                }
            }
            else -> {
                val caller = first as FunctionsCaller
                val successful = task.isSuccessful
                val source = second as TaskCompletionSource<Any?>
                if (successful) {
                    // On success, the task's result map, which may be null, is wrapped together
                    // with the caller in a CallResult.
                    source.setResult(CallResult(caller, task.result as Map<*, *>?))
                } else {
                    // On failure, the task's exception is passed straight to the completion
                    // source.
                    source.setException(task.exception!!)
                }
                return null
            }
        }
    }
}
