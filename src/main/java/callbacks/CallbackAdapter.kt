/*
 * Implements many callback, builder and factory interfaces in one class: the integer kind picks
 * the role and target holds the object each method works on. Methods cast target to the type their
 * role expects without checking, so calling a method that doesn't match the instance's target
 * fails at the cast. Constructors either take target and kind directly or build the target
 * themselves, such as arc segments, a capture session wrapper, an insets controller chosen by SDK
 * level, a content info builder or a spring spec. onError and onResult branch on kind 4,
 * onResponse and onFailure(call, error) on kind 6, and toString on kind 9. Other methods forward
 * straight to target.
 */
package callbacks

import accessibility.AccessibilityNode
import accessibility.NodeProviderBridge
import android.content.ClipData
import android.hardware.camera2.CameraCaptureSession
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.I_2
import animation.AnimVector
import animation.ArcSegment
import animation.VectorSpec
import api.ApiService
import appcompat.DelegateImpl
import appcontext.AppLookup
import assembly.RepositoryFactory
import bindings.ProviderAdapter
import bridge.ResultPromise
import camera.CaptureSessionWrapper
import capture.CaptureAbortedException
import capture.CaptureResult
import client.ServiceClient
import client.ServiceProxy
import collection.ElementVector
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import compat.ContentBuilder
import compat.ContentInfoWrapper
import compat.InsetsControllerApi30
import compat.InsetsControllerApi35
import compat.InsetsControllerBase
import config.ConfigSource
import content.ContentInfoHelper
import core.LegacyCaptureSession
import core.ModelFactory
import core.SheetArgs
import core.SheetViewModel
import core.StateHandle
import coroutines.ResumableCall
import crypto.CryptoSettings
import defaults.Defaults
import dispatch.DispatchModule
import errors.PaymentException
import extras.ExtrasBundle
import factories.SingleFactory
import failure.NullBodyException
import failures.UnexpectedResultException
import fragments.FragmentCallback
import fragments.FragmentRecord
import futures.ResultCallback
import http.ApiCall
import http.ApiResponse
import http.CallCallback
import http.CallFuture
import http.CallInvocation
import inject.InstanceFactory
import dagger.internal.DoubleCheck
import intents.PaymentIntentData
import intents.PaymentMethodData
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import keyboard.KeyboardHelper
import layout.LayoutElement
import logging.LogModule
import logs.LoggerFactory
import mapping.CompletionHelper
import mapping.ResultMappers
import media.MediaIds
import media.TrackSet
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuInfo
import menu.MenuModel
import merging.MergingPeriod
import model.ApiModel
import modules.CombinedFactory
import modules.ModuleFactory
import motion.SpecDelegate
import outcomes.Results
import pairing.PairFactory
import payments.PaymentResultListener
import pending.PendingResult
import playback.PlaybackEntry
import reporting.ErrorFactory
import reporting.FragmentUtils
import repository.Repository
import injection.ServiceFactory
import source.Loader
import source.LoaderCallback
import source.Period
import source.TrackGroups
import spring.ThresholdSpring
import state.StateStore
import stripe.ActionWhenMappings
import stripe.Holder
import stripe.PaymentFragment
import stripe.StatusWhenMappings
import subtitle.ParseOptions
import subtitle.TextTrackParser
import subtitle.TimedCues
import tasks.HoverTask
import text.CueBuilder
import text.TextCue
import toolbar.ToolbarBridge
import util.ByteBufferReader
import util.Checks
import util.ResultConsumer
import webvtt.CueInfoBuilder
import webvtt.CueTextParser
import widget.HoverListener

/**
 * Multi-purpose adapter; [kind] selects which role an instance plays and [target] holds the object it works on.
 */
open class CallbackAdapter : u_2, TextTrackParser, PaymentResultListener, CallCallback, HoverListener,
    FragmentCallback, MenuCallback, VectorSpec, ResultCallback, LoaderCallback, ContentBuilder, ModelFactory {
    /**
     * Role selector read by onError, onResult, onResponse, onFailure(call, error) and toString;
     * any value those methods don't test takes their else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The object every method works on; its runtime type must match the methods called on this
     * instance, because each casts it directly.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /** Builds the arc segments between consecutive time points. */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        // Builds one ArcSegment array per interval, giving timePoints.size - 1 intervals; arcModes
        // needs an entry per interval and values a row per time point.
        kind = 11
        val count = timePoints.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        // lastMode remembers the direction set by modes 1, 2 and 3 so that mode 3 can flip it. It
        // starts at 1, so arcModes [3, 3, 1, 3] gives modes 2, 1, 1, 2.
        var lastMode = 1
        var mode = 1
        for (index in 0 until count) {
            when (arcModes[index]) {
                // Modes 0, 4 and 5 set mode without touching lastMode (0 becomes 3); any other
                // arcModes value keeps the previous interval's mode.
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    // alternates between the two directions
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val segmentValues = values[index]
            // Each segment takes one (x, y) pair from the row, so a row of 4 values gives 2
            // segments, using offsets 0 and 2.
            val half = segmentValues.size / 2
            val pairCount = segmentValues.size % 2 + half
            val arcs = arrayOfNulls<ArcSegment>(pairCount)
            for (pair in 0 until pairCount) {
                val offset = pair * 2
                // A segment runs from timePoints[index] to timePoints[index + 1], going from a
                // pair in this row to the same pair in the next row, so row index + 1 must be at
                // least as long.
                arcs[pair] = ArcSegment(
                    mode, timePoints[index], timePoints[index + 1],
                    values[index][offset], values[index][offset + 1],
                    values[index + 1][offset], values[index + 1][offset + 1]
                )
            }
            segments[index] = arcs
        }
        // target ends up as an array indexed by interval, each entry holding that interval's
        // segments in pair order.
        target = segments
    }

    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 29
        // On API 28 and above the session is wrapped with no handler; on older releases the
        // handler is passed in, wrapped in a Holder.
        if (Build.VERSION.SDK_INT >= 28) {
            target = CaptureSessionWrapper(session, null)
        } else {
            target = LegacyCaptureSession(session, Holder(handler, 21))
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 20, 23 and 25 get their own targets; every other kind gets a ByteBufferReader, the
        // type parse casts target to. The NodeProviderBridge receives this adapter itself.
        target = when (kind) {
            20 -> NodeProviderBridge(this)
            23 -> StateStore()
            // The ElementVector starts with a backing array of 16 null slots.
            25 -> ElementVector(arrayOfNulls<LayoutElement>(16))
            else -> ByteBufferReader()
        }
    }

    constructor(view: View, window: Window) {
        kind = 18
        val keyboard = KeyboardHelper(view)
        val sdk = Build.VERSION.SDK_INT
        // The controller class is chosen by SDK level: 35 and up, 30 to 34, or below 30. Each gets
        // the window and a KeyboardHelper on view.
        target = if (sdk >= 35) {
            InsetsControllerApi35(window, keyboard)
        } else if (sdk >= 30) {
            InsetsControllerApi30(window, keyboard)
        } else {
            InsetsControllerBase(window, keyboard)
        }
    }

    constructor(data: ClipData, flags: Int) {
        kind = 17
        // setExtras, setLinkUri, setFlags and build all cast target to ContentInfo.Builder, so the
        // helper's result must be one.
        target = ContentInfoHelper.newBuilder(data, flags)
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        kind = 12
        // With a visibility threshold the spec is a ThresholdSpring; without one, a ValueAdapter
        // holds only damping and stiffness. Either way valueAt, velocityAt, endVelocity and
        // durationNanos forward to the SpecDelegate.
        val spec: Any = if (visibilityThreshold != null) {
            ThresholdSpring(dampingRatio, stiffness, visibilityThreshold)
        } else {
            ValueAdapter(dampingRatio, stiffness)
        }
        target = SpecDelegate(spec)
    }

    override fun parse(data: ByteArray, offset: Int, length: Int, options: ParseOptions, output: ResultConsumer) {
        // The same reader is reused on every call. Resetting its limit to offset + length and its
        // position to offset confines reading to the given slice.
        val reader = target as ByteBufferReader
        reader.reset(data, offset + length)
        reader.setPosition(offset)
        val cues = ArrayList<TextCue>()
        // Each top-level box starts with a 4-byte size and a 4-byte type, and the size includes
        // those 8 bytes. That is why a box of another type is skipped by boxSize - 8.
        while (reader.bytesLeft() > 0) {
            Checks.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            val boxSize = reader.readInt()
            // "vttc" box
            if (reader.readInt() == 1987343459) {
                // remaining counts the cue box's bytes after its header. Each child takes 8 header
                // bytes plus its payload, so a child of size 20 has 12 payload bytes and lowers
                // remaining by 20.
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.check("Incomplete vtt cue box header found.", remaining >= 8)
                    val childSize = reader.readInt()
                    val childType = reader.readInt()
                    remaining -= 8
                    val payloadLength = childSize - 8
                    val bytes = reader.data
                    val position = reader.position
                    // Every child's payload is decoded as UTF-8 straight from the reader's backing
                    // array at its current position, then skipped, whatever the child type.
                    val payload = String(bytes, position, payloadLength, StandardCharsets.UTF_8)
                    reader.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // "sttg" settings box
                    if (childType == 1937011815) {
                        val infoBuilder = CueInfoBuilder()
                        CueTextParser.parseSettings(payload, infoBuilder)
                        builder = infoBuilder.toCueBuilder()
                        // Each settings child makes a fresh builder, so when a cue has several the
                        // last one wins; continue skips the payload-type test.
                        continue
                    }
                    // "payl" payload box
                    if (childType == 1885436268) {
                        // Characters at or below space are trimmed from both ends before parsing.
                        // A later payload child replaces text from an earlier one.
                        text = CueTextParser.parseText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue with no payload child is still emitted, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: TextCue
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    // Without a settings child, the cue gets default settings from a fresh
                    // CueInfoBuilder.
                    val infoBuilder = CueInfoBuilder()
                    infoBuilder.text = text
                    cue = infoBuilder.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            reader.skipBytes(boxSize - 8)
        }
        // All cues go out in one TimedCues through a single output call, even when the list is
        // empty; both time arguments get the same constant.
        output.accept(TimedCues(cues, -9223372036854775807L, -9223372036854775807L))
    }

    fun schemeUuid(): UUID {
        return MediaIds.defaultUuid
    }

    fun behavior(): Int {
        return 1
    }

    /** Collects the track groups of all children once the last one has been prepared. */
    fun onChildPrepared() {
        // Each child preparation lowers pendingPreparations by one, and only the call that brings
        // it to zero or below goes on. With three children, the first two calls return here.
        val period = target as MergingPeriod
        if (--period.pendingPreparations > 0) {
            return
        }
        val children = period.children
        // The first pass counts the groups so the array can be sized; the second copies them in
        // child order, so child 0's groups come first.
        var total = 0
        for (child in children) {
            child.assertPrepared()
            total += child.trackGroups.length
        }
        val groups = arrayOfNulls<TrackSet>(total)
        var index = 0
        for (child in period.children) {
            child.assertPrepared()
            val count = child.trackGroups.length
            var groupIndex = 0
            while (groupIndex < count) {
                child.assertPrepared()
                groups[index] = child.trackGroups.get(groupIndex)
                groupIndex++
                index++
            }
        }
        // The callback is told only after trackGroups is set, so it sees the merged groups.
        period.trackGroups = TrackGroups(groups)
        period.callback.onPrepared(period)
    }

    /**
     * The accessibility methods here handle nothing: performAction reports false, addExtraData
     * does nothing, and createNode and findFocus return null.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    fun onPeriodPrepared(period: Period) {}

    fun handlesType(type: String): Boolean {
        return false
    }

    /**
     * The spring queries valueAt, velocityAt, endVelocity and durationNanos all pass their
     * arguments unchanged to the SpecDelegate built by the spring constructor.
     */
    override fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as SpecDelegate).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun onError(error: PaymentException) {
        // Kind 4 resolves the fragment's promise before removing the fragment; every other kind
        // resolves a ResultPromise held directly in target.
        val target = this.target
        when (kind) {
            4 -> {
                val fragment = target as PaymentFragment
                fragment.promise.resolve(ErrorFactory.fromException(error))
                FragmentUtils.removeFragment(fragment, fragment.context)
            }
            else -> {
                (target as ResultPromise).resolve(ErrorFactory.fromException(error))
            }
        }
    }

    override fun priority(): Int {
        return 2
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as SpecDelegate).endVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Builds the ContentInfo from the builder in target and wraps it first in a Holder, then in a
     * ContentInfoWrapper.
     */
    override fun build(): ContentInfoWrapper {
        return ContentInfoWrapper(Holder((target as ContentInfo.Builder).build()))
    }

    /**
     * Passes target through the service's calls in order and only then completes source with null.
     * The task succeeds only after those calls return; an exception from them leaves source
     * uncompleted.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<Void?>
        val service: zaa = (client as ServiceClient).service as ServiceProxy
        val parcel = service.zaa()
        zac.zab(parcel, target as com.google.android.gms.common.internal.w_2)
        service.zad(1, parcel)
        source.setResult(null)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        return (target as SpecDelegate).durationNanos(initialValue, targetValue, initialVelocity)
    }

    /**
     * Forwards the period, not the loader, to the period's callback.
     */
    override fun onContinueLoadingRequested(loader: Loader) {
        val period = target as MergingPeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * Removes only callbacks posted with this menu as token, which is the token onItemHoverEnter
     * uses. Work scheduled for other menus stays.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuEntry) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Wires an object graph by hand for each call: the application comes from extras and the sheet
     * arguments from target. DoubleCheck.provider makes each provider create its instance once and
     * return that same instance afterwards.
     */
    override fun create(modelClass: Class<*>, extras: ExtrasBundle): SheetViewModel {
        val application = AppLookup.application(extras)
        val args = target as SheetArgs
        val dispatchModule = DispatchModule()
        val logModule = LogModule()
        val applicationInstance = InstanceFactory.of(application)
        // contextProvider is shared by the config, adapter and service factories, so all of them
        // get the same context instance.
        val contextProvider = DoubleCheck.provider(SingleFactory(applicationInstance, 10))
        val argsInstance = InstanceFactory.of(args)
        val configProvider = DoubleCheck.provider(PairFactory(contextProvider, argsInstance, 17))
        val stateProvider = DoubleCheck.provider(SingleFactory(argsInstance, 9))
        val contextFactory = Defaults.contextFactory
        val moduleProvider = DoubleCheck.provider(ModuleFactory(dispatchModule, contextFactory, 1))
        val loggerProvider = DoubleCheck.provider(LoggerFactory(logModule, 5))
        val combined = CombinedFactory(moduleProvider, loggerProvider, 1)
        val adapterProvider = DoubleCheck.provider(ProviderAdapter(contextProvider, 28))
        val serviceProvider = DoubleCheck.provider(Defaults.serviceFactory)
        val services = ServiceFactory(contextProvider, adapterProvider, serviceProvider, 1)
        val bindingProvider = DoubleCheck.provider(RepositoryFactory(combined, services, loggerProvider, 8))
        val repositoryProvider = DoubleCheck.provider(ProviderAdapter(bindingProvider, 27))
        // Instances are created only here, when the three providers are read. Because the graph is
        // rebuilt on every create call, separate view models share no instances.
        return SheetViewModel(
            configProvider.get() as ConfigSource,
            stateProvider.get() as StateHandle,
            repositoryProvider.get() as Repository,
            application
        )
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(target as ContentInfo.Builder, flags)
    }

    fun onPeriodReleased(period: Period) {}

    fun addExtraData(virtualViewId: Int, node: AccessibilityNode, extraDataKey: String, arguments: Bundle) {}

    override fun onFailure(error: Throwable) {
        // An aborted capture counts as completion with a null result rather than as a failure;
        // every other error fails the pending result.
        val canceled = error is CaptureAbortedException
        val pending = target as PendingResult
        if (canceled) {
            CompletionHelper.complete(null, pending)
            return
        }
        CompletionHelper.fail(error, pending)
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Without a listener the method returns false without looking at the toolbar.
        val listener = (target as ActionMenuView).i0
        var handled = false
        if (listener != null) {
            val toolbar = (listener as ValueAdapter).target as Toolbar
            // The entries in this list are checked first, in order, and the first that returns
            // true ends the search. The CopyOnWriteArrayList iterator walks a snapshot, so changes
            // made meanwhile aren't seen.
            val iterator = (toolbar.o0.c as CopyOnWriteArrayList<*>).iterator()
            var providerHandled: Boolean
            while (true) {
                if (!iterator.hasNext()) {
                    providerHandled = false
                    break
                }
                if ((iterator.next() as I_2).a.p()) {
                    providerHandled = true
                    break
                }
            }
            val selected: Boolean
            if (providerHandled) {
                selected = true
            } else {
                // Only when no entry returned true is q0 consulted. When it's set, the wrapped
                // callback decides with 0 as its first argument; when it's null the item counts as
                // not handled.
                val clickHandler = toolbar.q0
                selected = if (clickHandler != null) {
                    ((clickHandler as ToolbarBridge).delegate as DelegateImpl).callbackWrapper.wrapped.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (selected) {
                handled = true
            }
            return handled
        }
        return handled
    }

    override fun onSuccess(result: Any?) {
        // The result must be a CaptureResult or null; it completes the pending result held in
        // target.
        CompletionHelper.complete(result as CaptureResult?, target as PendingResult)
    }

    /** Schedules opening the submenu that follows the hovered menu. */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuEntry) {
        // All pending callbacks are cleared (the null token matches all of them), then the hovered
        // menu is looked up by identity among the shown menus. If it isn't shown, nothing is
        // scheduled.
        val popup = target as CascadingPopup
        val handler = popup.handler
        handler.removeCallbacksAndMessages(null)
        val shown = popup.shownMenus
        val size = shown.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shown[index] as MenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // The task gets the menu after the hovered one. With shown menus [A, B, C], hovering B
        // passes C and hovering C passes null.
        index++
        val next: MenuInfo? = if (index < shown.size) shown[index] as MenuInfo else null
        val task = HoverTask(this, next, item, menu, 10)
        // Runs 200 ms later, posted with menu as token so onItemHoverExit can cancel it.
        val time = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(task, menu, time)
    }

    /**
     * Passed on only when d0 is set; otherwise the change is ignored.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        (target as ActionMenuView).d0?.onMenuModeChange(menu)
    }

    fun createNode(virtualViewId: Int): AccessibilityNode? {
        return null
    }

    /**
     * Kind 6 completes a CallFuture; every other kind resumes a ResumableCall. In both cases a
     * response that isn't successful becomes an UnexpectedResultException.
     */
    override fun onResponse(call: ApiCall, response: ApiResponse) {
        when (kind) {
            6 -> {
                val successful = response.raw.isSuccessful()
                val future = target as CallFuture
                if (successful) {
                    future.complete(response.body)
                } else {
                    future.completeExceptionally(UnexpectedResultException(response))
                }
            }
            else -> {
                val successful = response.raw.isSuccessful()
                val continuation = target as ResumableCall
                if (successful) {
                    val body = response.body
                    if (body == null) {
                        // A successful response with a null body becomes NullBodyException naming
                        // the called method. That method comes from the CallInvocation tag on the
                        // request, so the request must carry one or the !! throws.
                        val request = call.request()
                        val invocation = CallInvocation::class.java.cast(request.e[CallInvocation::class.java])!!
                        continuation.resumeWith(
                            Results.failure(
                                NullBodyException(
                                    "Response from " + ApiService::class.java.name + "." +
                                        invocation.method.name + " was null but response body type was declared as non-null"
                                )
                            )
                        )
                    } else {
                        continuation.resumeWith(body)
                    }
                } else {
                    continuation.resumeWith(Results.failure(UnexpectedResultException(response)))
                }
            }
        }
    }

    /**
     * Only kind 9 appends the fragment record.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> super.toString() + "{fragment=" + (target as FragmentRecord) + "}"
            else -> super.toString()
        }
    }

    /**
     * Uses the same kind split as onResponse: kind 6 fails the future, and other kinds resume the
     * call with the error wrapped as a failure.
     */
    override fun onFailure(call: ApiCall, error: Throwable) {
        when (kind) {
            6 -> (target as CallFuture).completeExceptionally(error)
            else -> {
                (target as ResumableCall).resumeWith(Results.failure(error))
            }
        }
    }

    /**
     * For kind 4 the intent status is mapped through an ordinal-indexed table, and a null status
     * gives -1, which reaches the unhandled branch. Every branch that resolves the promise then
     * removes the fragment.
     */
    override fun onResult(result: ApiModel) {
        val target = this.target
        when (kind) {
            4 -> {
                val intent = result as PaymentIntentData
                val status = intent.status
                val statusCase = if (status == null) {
                    -1
                } else {
                    StatusWhenMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]
                }
                val fragment = target as PaymentFragment
                val lastError = intent.lastError
                when (statusCase) {
                    1, 2, 3, 4 -> fragment.promise.resolve(
                        ResultMappers.createResult("paymentIntent", ResultMappers.mapPaymentIntent(intent), null)
                    )
                    5 -> {
                        val type = intent.nextActionType()
                        val actionCase = if (type != null) {
                            ActionWhenMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
                        } else {
                            -1
                        }
                        // A missing next action and action cases 7 to 14 resolve as Canceled,
                        // using lastError when present and a fixed message otherwise. Cases 1 to 6
                        // resolve as a payment intent result, and any other case throws
                        // UnexpectedResultException.
                        when (actionCase) {
                            -1, 7, 8, 9, 10, 11, 12, 13, 14 -> {
                                if (lastError != null) {
                                    fragment.promise.resolve(ErrorFactory.fromPaymentError("Canceled", lastError))
                                } else {
                                    fragment.promise.resolve(
                                        ErrorFactory.create(
                                            "Canceled", "The payment has been canceled",
                                            "The payment has been canceled", null, null, null
                                        )
                                    )
                                }
                            }
                            1, 2, 3, 4, 5, 6 -> fragment.promise.resolve(
                                ResultMappers.createResult("paymentIntent", ResultMappers.mapPaymentIntent(intent), null)
                            )
                            else -> throw UnexpectedResultException()
                        }
                    }
                    // Failed and Canceled pass lastError as it is, even when null.
                    6 -> fragment.promise.resolve(ErrorFactory.fromPaymentError("Failed", lastError))
                    7 -> fragment.promise.resolve(ErrorFactory.fromPaymentError("Canceled", lastError))
                    else -> {
                        // Status text comes from its string form, so a null status yields
                        // "unhandled error: null".
                        val message = "unhandled error: " + status
                        fragment.promise.resolve(ErrorFactory.create("Unknown", message, message, null, null, null))
                    }
                }
                FragmentUtils.removeFragment(fragment, fragment.context)
            }
            else -> {
                // Any kind other than 4 treats the result as payment method data and resolves the
                // ResultPromise in target.
                val method = result as PaymentMethodData
                (target as ResultPromise).resolve(ResultMappers.createResult("paymentMethod", ResultMappers.mapPaymentMethod(method), null))
            }
        }
    }

    fun findFocus(focus: Int): AccessibilityNode? {
        return null
    }

    override fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return (target as SpecDelegate).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    fun cryptoSettings(): CryptoSettings? {
        return null
    }

    /**
     * Requires target to be a PlaybackEntry.
     */
    fun playbackEntry(): PlaybackEntry {
        return target as PlaybackEntry
    }
}
