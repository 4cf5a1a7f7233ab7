/*
 * Adapts one wrapped object, `target`, to many callback and plugin interfaces, and the constructor
 * picks `kind` to say what that object is. Each method casts `target` to the type it needs, so a
 * method works only on an instance built for it: overlay setters need `OverlayOptions`,
 * `parseFromUri` needs an `XmlPullParserFactory`, `toJpegImage` needs a kind-28 inner bridge, and
 * so on. Camera captures go through `process`, which sends YUV frames to `transformImage` and JPEG
 * frames to `toJpegImage` and always closes the source image. The rest covers ID3 peeking, image
 * resizing, payment form building, auth link sending and window-layout listener registration.
 */
package app.plugins.bridge

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.Editable
import android.util.Log
import android.util.Size
import android.widget.EditText

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk

import apiclient.ApiClient

import app.listeners.ChangeListener

import app.mode.FormArguments
import app.mode.PaymentMetadata

import app.parcel.IntentDetails

import app.tasks.ErrorDetails
import app.tasks.ReplyHandle

import appcore.AppRegistry

import authcore.ActionSettings
import authcore.SettingsBuilder
import authcore.TokenResult

import authimpl.AuthUserImpl

import buffers.ParsableBuffer

import callbacks.RequestHandler

import cameraimpl.Quirks

import checks.Checks

import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.wallet.zzy
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.razorpay.N_2
import com.stripe.android.view.StripeEditText

import comparators.SelectorComparator

import completers.Completer
import completers.CompleterResolver

import conversion.ConversionException

import core.CameraImage
import core.CaptureException
import core.ClosableHandle
import core.CountryConfig

import counters.Counter

import credentialerrors.ClearCredentialFailure

import credentials.CredentialCallback

import datasources.SourceInputStream

import dispatch.Dispatcher
import dispatch.Request

import dropdown.DropdownConfig

import encoding.JpegEncoder

import events.EventSink

import exifsupport.ExifDocument

import extractors.PeekableInput

import fields.CheckboxController
import fields.CheckboxElement
import fields.CountryElement
import fields.DropdownController
import fields.Sections
import fields.TextController
import fields.TextElement

import formatting.IntentLabels

import formconfig.AddressCollectionMode
import formconfig.BillingConfiguration
import formconfig.CollectionMode
import formconfig.PhoneCollection

import forms.AccountConfig
import forms.AccountElement
import forms.AccountSpec
import forms.AddressSpec
import forms.BankElement
import forms.BankList
import forms.BankSpec
import forms.CheckboxSpec
import forms.CountrySpec
import forms.EmailSpec
import forms.EmptyElement
import forms.EmptySpec
import forms.FormItemSpec
import forms.LabelElement
import forms.LabelSpec
import forms.MandateTextElement
import forms.MandateTextSpec
import forms.MerchantMandateSpec
import forms.MerchantNoticeSpec
import forms.MerchantTextElement
import forms.MerchantTextSpec
import forms.NameSpec
import forms.NoticeSpec
import forms.NumberConfig
import forms.NumberSpec
import forms.PhoneSpec
import forms.PlaceholderField
import forms.PlaceholderSpec
import forms.RowSpec
import forms.SaveSpec
import forms.SelectElement
import forms.SelectItem
import forms.SelectSpec
import forms.SepaMandateSpec
import forms.StaticTextElement
import forms.StaticTextSpec
import forms.TextSpec
import forms.ValueSpec

import formswitch.PlaceholderFieldSwitch

import framefilters.FramePredicate

import futures.ListFuture
import futures.ResultCallback

import headers.HeaderBuilder
import headers.HeaderSource

import id3.TagDecoder

import imagetools.ExifCopier

import imaging.InputPacket

import inputs.EditTextHelper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong

import keystore.KeyConfig
import keystore.KeyWrapper

import layoutconsumers.LayoutConsumer

import maps.MapController
import maps.OverlayOptionsSink
import maps.OverlayStateSink

import mediaformat.ParserErrors
import mediaformat.TagMetadata

import mediasource.MediaInfo
import mediasource.MediaOptions

import messaging.MessageWrapper

import metadata.ExifInfo
import metadata.TransformUtils

import ordering.FieldOrdering

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

import overlays.ImageDescriptor
import overlays.OverlayOptions

import packets.ImagePacket

import parsing.UriStreamParser

import placeholders.PlaceholderSpecs

import playback.Player
import playback.PlayerFactory
import playback.PlayerSource
import playback.SourcePlayer

import pools.BoundedPool

import providers.ValueHolder
import providers.ValueProvider

import resources.ResolvableStrings

import support.ReplySupport

import textconfig.DigitsConfig

import textres.FormattedText

import utilities.Util

import walletapi.WalletRequest

import windowlayout.ConsumerHandler
import windowlayout.ListenerRegistration

/**
 * A single adapter class for many interfaces. `kind` decides which branch `onError`, `onSuccess`
 * and `toString` take, and it also records which type `target` holds. Calling a method on an
 * instance built for another purpose fails with a `ClassCastException` on `target`.
 */
@Suppress("UNCHECKED_CAST")
class TaggedBridge(@JvmField val target: Any?, @JvmField val kind: Int) : UriStreamParser, PlayerFactory, ValueProvider,
    ChangeListener, CredentialCallback, HeaderSource, ResultCallback, Counter, Dispatcher, u_2, Continuation<Any?, Any?>,
    CompleterResolver, OverlayOptionsSink, OverlayStateSink {

    /**
     * Kind 11 wraps an API client. The null check runs after the primary constructor, so a null
     * client is stored briefly and then rejected with an exception.
     */
    constructor(client: ApiClient?) : this(client, 11) {
        Preconditions.checkNotNull(client)
    }

    constructor(backUpTarget: StripeEditText) : this(backUpTarget, 9)

    constructor(activity: Activity?, exifCopier: ExifCopier?) : this(activity, 7)

    /**
     * Copies the builder's entries into a `String?` array for kind 29, which `toString` reads as
     * alternating name/value pairs.
     */
    constructor(builder: HeaderBuilder) : this(builder.entries.toArray(arrayOfNulls<String>(builder.entries.size)), 29)

    constructor(arguments: FormArguments) : this(arguments, 12)

    /**
     * With kind 28, `target` is the JPEG-metadata quirk looked up in `quirks`, or null when it is
     * absent. With any other kind, `target` becomes a nested kind-28 bridge, which is the shape
     * `toJpegImage` unwraps twice to reach the quirk.
     */
    constructor(quirks: Quirks, kind: Int) : this(
        if (kind == 28) quirks.get(IncorrectJpegMetadataQuirk::class.java) as IncorrectJpegMetadataQuirk? else TaggedBridge(quirks, 28),
        kind
    )

    /**
     * Builds a fresh `target` from `kind` alone, and `tag` plays no part in the choice. Kinds 4,
     * 6, 16 and 24 get their own object. Every other kind gets an XML pull parser factory, which
     * `parseFromUri` needs.
     */
    constructor(kind: Int, tag: Byte) : this(
        when (kind) {
            // Default overlay options: visible, fully opaque, anchored at the centre (0.5, 0.5)
            // and not clickable.
            4 -> OverlayOptions().apply {
                visible = true
                transparency = 0.0f
                anchorU = 0.5f
                anchorV = 0.5f
                clickable = false
            }
            6 -> N_2(4)
            // The 10-byte scratch buffer fits exactly one ID3 header, which is all that
            // `parseId3Tag` peeks per loop.
            16 -> ParsableBuffer(10)
            24 -> AtomicLong()
            else -> try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                // Factory creation failure is rethrown unchecked, so constructing this kind can
                // throw at runtime.
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
        },
        kind
    )

    constructor(text: EditText?) : this(EditTextHelper(text), 26)

    /**
     * Kind 10 wraps a pool bounded to `size`.
     */
    constructor(size: Int) : this(BoundedPool(size), 10)

    companion object {
        // Encodes a YUV capture to JPEG, cropped to `cropRect` and tagged with the rotation, then
        // reads the Exif back out of the new bytes. Encoding failures and Exif read failures both
        // become `CaptureException`. The result is tagged format 256.
        @JvmStatic
        @Throws(CaptureException::class)
        fun transformImage(input: InputPacket): ImagePacket {
            val packet = input.packet
            val image = packet.data as CameraImage
            val cropRect = packet.cropRect
            val bytes = try {
                JpegEncoder.encode(image, cropRect, input.jpegQuality, packet.rotationDegrees)
            } catch (e: ConversionException) {
                throw CaptureException("Failed to encode the image to JPEG.", e)
            }
            val exif = try {
                val stream = ByteArrayInputStream(bytes)
                ExifInfo(ExifDocument(stream))
            } catch (e: IOException) {
                throw CaptureException("Failed to extract Exif from YUV-generated JPEG", e)
            }
            // The output is exactly the crop size, and its crop rect is rebased to the origin
            // because the encoded bytes already contain only the cropped area.
            val size = Size(cropRect.width(), cropRect.height())
            val rect = Rect(0, 0, cropRect.width(), cropRect.height())
            val sensorToBuffer = packet.sensorToBufferTransform
            val normalizedRect: RectF = TransformUtils.NORMALIZED_RECT
            // Copies the sensor-to-buffer matrix and shifts it by the crop offset, so sensor
            // coordinates land in the cropped image. For example, a crop starting at (100, 50)
            // moves every point by (-100, -50).
            val matrix = Matrix(sensorToBuffer)
            matrix.postTranslate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
            return ImagePacket(bytes, exif, 256, size, rect, packet.rotationDegrees, matrix, packet.captureResult)
        }
    }

    /**
     * Builds a fresh pull parser from the factory held in `target` for each call, and lets the
     * parser detect the encoding since none is given. The URI string is passed to the manifest
     * parser.
     */
    @Throws(IOException::class)
    override fun parseFromUri(uri: Uri, inputStream: SourceInputStream): Any? {
        try {
            val parser: XmlPullParser = (target as XmlPullParserFactory).newPullParser()
            parser.setInput(inputStream, null)
            return ManifestParser(uri.toString()).parse(parser) as ParsedManifest
        } catch (e: XmlPullParserException) {
            // XML syntax errors are turned into a malformed-content error, so callers only see
            // `IOException` subtypes.
            throw ParserErrors.malformed(e, null)
        }
    }

    override fun setZIndex(zIndex: Float) {
        (target as OverlayOptions).zIndex = zIndex
    }

    /**
     * Casts both arguments and forwards the request held in `target` together with the completion
     * source, which that call is expected to complete.
     */
    override fun accept(client: Any?, source: Any?) {
        val wallet = client as zzy
        val completionSource = source as TaskCompletionSource<*>
        wallet.zzt(target as WalletRequest, completionSource)
    }

    override fun setAlpha(transparency: Float) {
        val options = target as OverlayOptions
        // Rejects values outside 0..1 before storing anything, so the options keep their previous
        // transparency on failure.
        Preconditions.checkArgument(transparency >= 0.0f && transparency <= 1.0f, "Transparency must be in the range [0..1]")
        options.transparency = transparency
    }

    /**
     * Reports the credential failure's message back through the reply handle under the fixed error
     * code "Clear Failed".
     */
    override fun reportClearFailure(error: Any?) {
        val exception: Throwable = error as ClearCredentialFailure
        val details = ErrorDetails("Clear Failed", exception.message)
        ReplySupport.sendError(target as ReplyHandle, details)
    }

    override fun setAnchor(anchorU: Float, anchorV: Float) {
        val options = target as OverlayOptions
        options.anchorU = anchorU
        options.anchorV = anchorV
    }

    /**
     * Bounds and position are mutually exclusive. This throws if a position was set earlier, and
     * the message then includes that position's text, which reads "null" only when the call would
     * have succeeded.
     */
    override fun setPositionFromBounds(bounds: LatLngBounds?) {
        val options = target as OverlayOptions
        val position = options.position
        val positionText = position.toString()
        val notYetPlaced = position == null
        Preconditions.checkState(notYetPlaced, "Position has already been set using position: " + positionText)
        options.bounds = bounds
    }

    override fun increment() {
        (target as AtomicLong).getAndAdd(1L)
    }

    /**
     * Normalises any angle into [0, 360). For example, -90 gives (-90 % 360 + 360) % 360 = 270,
     * and 450 gives 90.
     */
    override fun setRotation(degrees: Float) {
        (target as OverlayOptions).bearing = (degrees % 360.0f + 360.0f) % 360.0f
    }

    /**
     * Reads a key config from the value holder in `target` and wraps it in a new `KeyWrapper` on
     * every call.
     */
    override fun get(): Any? {
        val config = (target as ValueHolder).value as KeyConfig
        return KeyWrapper(config)
    }

    override fun dispatch(request: Request?): Any? {
        return (target as RequestHandler).invoke(request)
    }

    override fun setDraggable(clickable: Boolean) {
        (target as OverlayOptions).clickable = clickable
    }

    /**
     * Allows the completer to be set only once, and a second call fails the state check. The
     * returned text embeds this bridge's own `toString`.
     */
    override fun setResultOnce(completer: Completer?): Any? {
        val future = target as ListFuture
        Checks.checkState("The result can only set once!", future.resultCompleter == null)
        future.resultCompleter = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * Width must be given, because a null width throws on the `!!`. A null height is stored as -1,
     * and a present height must be non-negative. Both branches refuse when bounds were already
     * set, which mirrors `setPositionFromBounds`.
     */
    override fun setPosition(position: LatLng?, width: Float?, height: Float?) {
        val options = target as OverlayOptions
        if (height != null) {
            val widthValue: Float = width!!
            val heightValue: Float = height
            Preconditions.checkState(options.bounds == null, "Position has already been set using positionFromBounds")
            Preconditions.checkArgument(widthValue >= 0.0f, "Width must be non-negative")
            Preconditions.checkArgument(heightValue >= 0.0f, "Height must be non-negative")
            options.position = position
            options.width = widthValue
            options.height = heightValue
        } else {
            val widthValue: Float = width!!
            Preconditions.checkState(options.bounds == null, "Position has already been set using positionFromBounds")
            Preconditions.checkArgument(widthValue >= 0.0f, "Width must be non-negative")
            options.position = position
            options.width = widthValue
            options.height = -1.0f
        }
    }

    override fun setInfoWindowAdapter(image: ImageDescriptor?) {
        (target as OverlayOptions).image = image
    }

    /**
     * Kind 8 only closes its handle. Other kinds complete the completer: a timeout propagates as
     * an exception, and any other error completes with an empty list instead of failing.
     */
    override fun onError(error: Throwable?) {
        when (kind) {
            8 -> (target as ClosableHandle).close()
            else -> {
                val isTimeout = error is TimeoutException
                val completer = target as Completer
                if (isTimeout) {
                    completer.setException(error)
                } else {
                    completer.set(Collections.emptyList<Any>())
                }
            }
        }
    }

    /**
     * The timestamp and the media arguments are ignored, and every player wraps the same source
     * from `target`.
     */
    override fun createPlayer(timestamp: Long, mediaInfo: MediaInfo?, mediaOptions: MediaOptions?): Player {
        return SourcePlayer(target as PlayerSource)
    }

    /**
     * Picks the conversion path from the packet's format. Formats other than 35, 256 and 4101 are
     * rejected with `IllegalArgumentException`. The source image is closed whether reading the
     * format fails, conversion throws or conversion succeeds, so the caller must not reuse it.
     */
    @Throws(Exception::class)
    fun process(input: Any?): Any? {
        val request = input as InputPacket
        val packet = request.packet
        val format = try {
            packet.format
        } catch (e: Throwable) {
            (packet.data as CameraImage).close()
            throw e
        }
        val image = packet.data
        // 35 is YUV input that still has to be encoded; 256 and 4101 already hold JPEG data
        val result = try {
            if (format != 35) {
                if (format != 256 && format != 4101) {
                    throw IllegalArgumentException("Unexpected format: $format")
                }
                toJpegImage(request, format)
            } else {
                transformImage(request)
            }
        } catch (e: Throwable) {
            (packet.data as CameraImage).close()
            throw e
        }
        (image as CameraImage).close()
        return result
    }

    /**
     * Replies through the handle with a one-element list holding null. `result` itself is not
     * read.
     */
    override fun onResult(result: Any?) {
        val handle = target as ReplyHandle
        val error = Result.success(Unit).exceptionOrNull()
        val reply = handle.reply
        if (error != null) {
            reply.send(MessageWrapper.wrapError(error))
        } else {
            reply.send(listOf(null))
        }
    }

    /**
     * Kind 8 ignores results. Other kinds pass a copy of the list to the completer, so later
     * changes to the caller's list don't reach it.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            8 -> {}
            else -> {
                val list = result as List<*>
                val copy = ArrayList(list)
                (target as Completer).set(copy)
            }
        }
    }

    /**
     * Registers a listener by reflection so the component's type need not be known at compile
     * time. A dynamic proxy implementing `java.util.function.Consumer`, loaded through the class
     * loader in `target`, forwards to `runnable` via `ConsumerHandler`.
     */
    fun registerWindowLayoutListener(component: Any, consumerType: kotlin.jvm.internal.ClassReference?, activity: Activity?, runnable: LayoutConsumer?): ListenerRegistration {
        val args = arrayOfNulls<Any>(2)
        args[0] = activity
        val handler = ConsumerHandler(consumerType, runnable)
        val interfaces = arrayOf(getConsumerClass())
        val proxy = Proxy.newProxyInstance(target as ClassLoader, interfaces, handler)
        args[1] = proxy
        component.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, getConsumerClass()).invoke(component, *args)
        // The remove method is looked up now and kept with the same proxy instance, because
        // removal must pass the exact object that was added.
        val method: Method = component.javaClass.getMethod("removeWindowLayoutInfoListener", getConsumerClass())
        return ListenerRegistration(method, component, proxy)
    }

    fun removeLastCharacter() {
        val stripeEditText = target as StripeEditText
        val editable: Editable? = stripeEditText.text
        val text = editable?.toString() ?: ""
        // Text of length 0 or 1 is left unchanged, so the last character can't be deleted here.
        // For example, "123" becomes "12", but "1" stays "1".
        if (text.length > 1) {
            stripeEditText.setText(text.substring(0, text.length - 1))
        }
        // Focus and the caret move to the end even when the text was not shortened.
        stripeEditText.requestFocus()
        stripeEditText.setSelection(stripeEditText.length())
    }

    /**
     * Sends an "initialized" event map with size and duration to the event sink in `target`.
     */
    fun sendInitializedEvent(width: Int, height: Int, rotationCorrection: Int, duration: Long) {
        val map = HashMap<String, Any>()
        map["event"] = "initialized"
        Util.putSize(width, map, "width", height, "height")
        map["duration"] = duration
        // The rotation key is present only for a nonzero correction, so listeners must treat its
        // absence as 0.
        if (rotationCorrection != 0) {
            map["rotationCorrection"] = rotationCorrection
        }
        (target as EventSink).success(map)
    }

    /**
     * Peeks past every ID3 tag at the start of `input` without consuming it, and decodes only the
     * first one. Decoding uses `framePredicate`. The result is null when no tag is found.
     */
    fun parseId3Tag(input: PeekableInput, framePredicate: FramePredicate?): TagMetadata? {
        val scratch = target as ParsableBuffer
        var metadata: TagMetadata? = null
        var bytesPeeked = 0
        while (true) {
            try {
                // End of input while peeking the 10-byte header simply ends the loop. It is not
                // treated as an error.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is the "ID3" tag identifier
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flags bytes, then reads the body size as a synch-safe integer.
            // The total tag length adds the 10 header bytes back.
            scratch.skipBytes(3)
            val tagSize = scratch.readSynchSafeInt()
            val tagLength = tagSize + 10
            // Only the first tag is copied whole, header included, and decoded. Later tags are
            // stepped over by their size.
            if (metadata == null) {
                val tag = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tag, 0, 10)
                input.peekFully(tag, 10, tagSize, false)
                metadata = TagDecoder(framePredicate).decode(tag, tagLength)
            } else {
                input.advancePeekPosition(tagSize, false)
            }
            bytesPeeked += tagLength
        }
        // Leaves the peek position just after all the tags so the caller continues from there. For
        // example, tags of 100 and 50 body bytes give 110 + 60 = 170.
        input.peekPosition = 0
        input.advancePeekPosition(bytesPeeked, false)
        return metadata
    }

    override fun setVisible(visible: Boolean) {
        (target as OverlayOptions).visible = visible
    }

    /**
     * Copies the JPEG bytes from the first image plane and reuses the packet's Exif, size, crop
     * and transform. The packet must carry Exif, or `requireNonNull` throws.
     */
    fun toJpegImage(input: InputPacket, format: Int): ImagePacket {
        val packet = input.packet
        val image = packet.data as CameraImage
        // `target` is the outer bridge, and its own `target` is the quirk or null, as built by the
        // quirks constructor.
        val quirk = (target as TaggedBridge).target as IncorrectJpegMetadataQuirk?
        var start = 0
        var bytes: ByteArray
        if (quirk != null) {
            val buffer: ByteBuffer = image.getPlanes()[0].getBuffer()
            val capacity = buffer.capacity()
            bytes = ByteArray(capacity)
            (buffer as Buffer).rewind()
            buffer.get(bytes)
            // The scan starts at index 2, just past the 2-byte start-of-image marker. A signed
            // byte of -1 is 0xFF, the first byte of a marker.
            var searchIndex = 2
            var markerIndex = 2
            while (true) {
                if (markerIndex + 4 <= capacity && bytes[markerIndex].toInt() == -1) {
                    // Walk the marker segments until the start-of-scan marker is reached
                    if (bytes[markerIndex + 1].toInt() != -38) {
                        // Each segment's big-endian 2-byte length counts the length bytes but not
                        // the marker, hence the extra 2. For example, length bytes 0x00 0x10 at
                        // index 2 move the walk to 2 + 16 + 2 = 20.
                        markerIndex += ((bytes[markerIndex + 2].toInt() and 0xff) shl 8 or (bytes[markerIndex + 3].toInt() and 0xff)) + 2
                        continue
                    }
                } else {
                    // The segments can't be walked, so the data starts at the next start-of-image marker
                    while (true) {
                        // The search needs a byte pair, so it stops one byte before the end. When
                        // no marker is found, start is -1 and the loop exits without trimming,
                        // which keeps the full buffer.
                        val next = searchIndex + 1
                        if (next >= capacity) {
                            start = -1
                            break
                        }
                        if (bytes[searchIndex].toInt() == -1 && bytes[next].toInt() == -40) {
                            start = searchIndex
                            break
                        }
                        searchIndex = next
                    }
                    if (start == -1) {
                        break
                    }
                }
                // When the start-of-scan is reached by walking, start stays 0. Trimming always
                // ends at the buffer's limit, so any bytes between the limit and the capacity are
                // dropped.
                bytes = Arrays.copyOfRange(bytes, start, buffer.limit())
                break
            }
        } else {
            // Without the quirk, the whole plane buffer is copied up to its capacity.
            val buffer: ByteBuffer = image.getPlanes()[0].getBuffer()
            bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            buffer.get(bytes)
        }
        val exif = packet.exif
        Objects.requireNonNull(exif)
        val size = packet.size
        val transform = packet.sensorToBufferTransform
        val captureResult = packet.captureResult
        val cropRect = packet.cropRect
        val rotationDegrees = packet.rotationDegrees
        return ImagePacket(bytes, exif, format, size, cropRect, rotationDegrees, transform, captureResult)
    }

    /**
     * Sends an auth action for the current user's app using the token from the finished task. The
     * token must be non-null and non-empty, or `Preconditions` throws.
     */
    override fun then(task: Task<Any?>): Any? {
        val tokenResult = task.result as TokenResult
        val firebaseAuthInstance = FirebaseAuth.getInstance(AppRegistry.getApp((target as AuthUserImpl).appName))
        val token = tokenResult.token
        Preconditions.checkNotNull(token)
        Preconditions.checkNotEmpty(token)
        // New `ActionSettings` are created only when this value from the auth instance is
        // non-null, and then it is stored as `tenantId`. Otherwise the settings passed on are
        // null.
        val tenantId = firebaseAuthInstance.i
        val actionSettings: ActionSettings?
        if (tenantId != null) {
            actionSettings = ActionSettings(SettingsBuilder())
            actionSettings.tenantId = tenantId
        } else {
            actionSettings = null
        }
        return firebaseAuthInstance.e.zza(firebaseAuthInstance.a, actionSettings, token)
    }

    /**
     * Kind 29 prints header pairs, and every other kind uses the default object text.
     */
    override fun toString(): String {
        when (kind) {
            29 -> {
                // Entries alternate between header names and values
                val sb = StringBuilder()
                val headers = target as Array<String?>
                // Pairs are counted as size / 2, so a trailing name without a value is dropped.
                // For example, ["A", "1", "B"] gives "A: 1\n".
                for (i in 0 until headers.size / 2) {
                    sb.append(headers.getOrNull(i * 2))
                    sb.append(": ")
                    sb.append(headers.getOrNull(i * 2 + 1))
                    sb.append("\n")
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Returns either `path` unchanged or the path of a scaled copy in the activity cache. Only the
     * bounds are decoded first to learn the size.
     */
    fun resizeImage(path: String, maxWidth: Double?, maxHeight: Double?, imageQuality: Int): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val decodedWidth = options.outWidth.toFloat()
        val decodedHeight = options.outHeight.toFloat()
        Checks.trace("width", decodedWidth)
        Checks.trace("height", decodedHeight)
        // When decoding fails, the bounds are -1 and the original path comes back unchanged.
        if (decodedWidth == -1.0f || decodedHeight == -1.0f) {
            return path
        }
        // With no size limits and a quality of 100 or more, no work is needed.
        if (maxWidth == null && maxHeight == null && imageQuality >= 100) {
            return path
        }
        try {
            // The last path segment becomes part of the cache file name `scaled_<name>`.
            val segments = path.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            val imageName = segments[segments.size - 1]
            val originalWidth = decodedWidth.toDouble()
            val originalHeight = decodedHeight.toDouble()
            val aspectRatio = originalWidth / originalHeight
            var targetWidth = originalWidth
            if (maxWidth != null) {
                targetWidth = Math.min(targetWidth, Math.round(maxWidth).toDouble())
            }
            var targetHeight = originalHeight
            if (maxHeight != null) {
                targetHeight = Math.min(targetHeight, Math.round(maxHeight).toDouble())
            }
            // Aspect is corrected only when a limit is actually smaller than the image. The
            // dimension whose ratio-derived value would overflow the other limit is recomputed.
            // For example, 4000×3000 with maxWidth 1000 gives a height of 1000 / (4/3) = 750, so
            // the output is 1000×750.
            val limitsWidth = maxWidth != null && maxWidth < originalWidth
            val limitsHeight = maxHeight != null && maxHeight < originalHeight
            if (limitsWidth || limitsHeight) {
                val widthForHeight = targetHeight * aspectRatio
                val heightForWidth = targetWidth / aspectRatio
                if (heightForWidth > targetHeight) {
                    targetWidth = Math.round(widthForHeight).toDouble()
                } else {
                    targetHeight = Math.round(heightForWidth).toDouble()
                }
            }
            val newWidth = targetWidth.toFloat()
            val newHeight = targetHeight.toFloat()
            Checks.trace("width", newWidth)
            Checks.trace("height", newHeight)
            val sampleOptions = BitmapFactory.Options()
            val requestedWidth = newWidth.toInt()
            val requestedHeight = newHeight.toInt()
            var sampleSize = 1
            if (sampleOptions.outHeight > requestedHeight || sampleOptions.outWidth > requestedWidth) {
                val halfHeight = sampleOptions.outHeight / 2
                val halfWidth = sampleOptions.outWidth / 2
                while (halfHeight / sampleSize >= requestedHeight && halfWidth / sampleSize >= requestedWidth) {
                    sampleSize *= 2
                }
            }
            sampleOptions.inSampleSize = sampleSize
            // A failed full decode also falls back to the original path.
            val bitmap = BitmapFactory.decodeFile(path, sampleOptions) ?: return path
            val scaledFile = saveScaledBitmap(bitmap, newWidth.toDouble(), newHeight.toDouble(), imageQuality, imageName)
            val scaledPath = scaledFile.path
            // Exif copy errors are only logged, so the scaled file is returned even without
            // metadata.
            try {
                ExifCopier.copyExif(ExifDocument(path), ExifDocument(scaledPath))
            } catch (e: Exception) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e)
            }
            return scaledFile.path
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Scales to the exact size given and writes the result to the activity's cache directory. Both
     * sizes must be non-null because of the `!!`.
     */
    @Throws(IOException::class)
    fun saveScaledBitmap(bitmap: Bitmap, width: Double?, height: Double?, imageQuality: Int, originalImageName: String?): File {
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width!!.toInt(), height!!.toInt(), false)
        val fileName = Util.concat("/scaled_", originalImageName)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val hasAlpha = scaledBitmap.hasAlpha()
        // Bitmaps with alpha are written as PNG, where the quality argument has no effect. Other
        // bitmaps are written as JPEG at `imageQuality`.
        if (hasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality")
        }
        scaledBitmap.compress(if (hasAlpha) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, imageQuality, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // `target` must be an `Activity`, and the cache subfolder is created first if it is
        // missing.
        val file = File((target as Activity).cacheDir, fileName)
        if (!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }
        val fileOutputStream = FileOutputStream(file)
        // `use` closes the stream even when the write throws, and an existing file of the same
        // name is overwritten.
        fileOutputStream.use { it.write(byteArray) }
        return file
    }

    /**
     * Turns form specs into UI elements in three steps. First it filters the specs by the billing
     * settings. Then it adds placeholder specs for default fields that no spec covers. Finally it
     * sorts everything with a field-ordering comparator and expands each spec into elements
     * prefilled from the arguments' initial values.
     */
    fun buildFormElements(
        loadingPaymentMethodMetadata: PaymentMetadata?,
        specs: List<*>,
        placeholderOverrideList: List<*>,
        billingPhoneNumberCollection: PhoneCollection?
    ): ArrayList<Any?> {
        val arguments = target as FormArguments
        val configuration: BillingConfiguration = arguments.configuration
        // Starts with the four billing fields assumed hidden, and every matching spec in the list
        // removes its entry. For example, specs holding only an `EmailSpec` leave Name, Phone and
        // BillingAddress to be filled by placeholders.
        val hiddenFields = mutableListOf(PlaceholderField.Name, PlaceholderField.Email, PlaceholderField.Phone, PlaceholderField.BillingAddress)
        val keptSpecs = ArrayList<FormItemSpec>()
        for (item in specs) {
            val spec = item as FormItemSpec
            // A field that has its own spec needs no placeholder
            when (spec) {
                is NameSpec -> hiddenFields.remove(PlaceholderField.Name)
                is EmailSpec -> hiddenFields.remove(PlaceholderField.Email)
                is PhoneSpec -> hiddenFields.remove(PlaceholderField.Phone)
                is AddressSpec -> hiddenFields.remove(PlaceholderField.BillingAddress)
                is SepaMandateSpec -> hiddenFields.remove(PlaceholderField.SepaMandate)
                is PlaceholderSpec -> {
                    val field = spec.field
                    // A placeholder that the switch maps to 1 stands in for the billing address.
                    // Any other placeholder removes its own field.
                    when (PlaceholderFieldSwitch.byOrdinal[field.ordinal]) {
                        1 -> hiddenFields.remove(PlaceholderField.BillingAddress)
                        else -> hiddenFields.remove(field)
                    }
                }
                else -> {}
            }
            // Name, email, phone and address specs are dropped when their collection mode is
            // `Never`. Placeholders are resolved now and may resolve to null, which drops them.
            val keptSpec: FormItemSpec? = when (spec) {
                is NameSpec -> if (configuration.name != CollectionMode.Never) spec else null
                is EmailSpec -> if (configuration.email != CollectionMode.Never) spec else null
                is PhoneSpec -> if (configuration.phone != CollectionMode.Never) spec else null
                is AddressSpec -> if (configuration.address != AddressCollectionMode.Never) spec else null
                is PlaceholderSpec -> PlaceholderSpecs.create(spec.field, placeholderOverrideList, arguments.requiresMandate, configuration, billingPhoneNumberCollection)
                is SepaMandateSpec -> if (billingPhoneNumberCollection != PhoneCollection.NEVER) spec else null
                is MerchantTextSpec -> if (billingPhoneNumberCollection != PhoneCollection.NEVER) spec else null
                else -> spec
            }
            if (keptSpec != null) {
                keptSpecs.add(keptSpec)
            }
        }
        val placeholderSpecs = ArrayList<FormItemSpec>()
        // Creates placeholders for fields still uncovered, and a null result adds nothing.
        for (field in hiddenFields) {
            val placeholder = PlaceholderSpecs.create(field, placeholderOverrideList, arguments.requiresMandate, configuration, billingPhoneNumberCollection)
            if (placeholder != null) {
                placeholderSpecs.add(placeholder)
            }
        }
        val combined = keptSpecs + placeholderSpecs
        val ordering = FieldOrdering(14)
        // Kept specs come before placeholders, and `sortedWith` is stable, so entries the
        // comparator ranks equal keep that order.
        val sorted = combined.sortedWith(SelectorComparator(ordering, 7))
        val formElements = ArrayList<Any?>()
        for (spec in sorted) {
            val merchantName = arguments.merchantName
            val initialValues = arguments.initialValues
            val elements: List<Any?> = when (spec) {
                is StaticTextSpec -> {
                    listOf(StaticTextElement(spec.stringResId, spec.apiPath))
                }
                is MandateTextSpec -> {
                    val intentDetails: IntentDetails? = loadingPaymentMethodMetadata?.intentDetails
                    val label = if (intentDetails != null) IntentLabels.labelFor(intentDetails) else null
                    listOf(MandateTextElement(spec.apiPath, label))
                }
                is LabelSpec -> listOf(LabelElement(spec.apiPath))
                is EmptySpec -> listOf(EmptyElement())
                is TextSpec -> listOf(spec.transform(merchantName))
                is MerchantTextSpec -> listOf(MerchantTextElement(spec.apiPath, merchantName))
                is RowSpec -> {
                    val firstApiPath = spec.firstApiPath
                    // Each text field in the row is prefilled from the initial values under its
                    // own API path.
                    val firstField = TextElement(firstApiPath, TextController(DigitsConfig(8), initialValues[firstApiPath] as String?, null, 4))
                    val secondApiPath = spec.secondApiPath
                    val secondField = TextElement(secondApiPath, TextController(DigitsConfig(7), initialValues[secondApiPath] as String?, null, 4))
                    val rowFields = listOf(firstField, secondField)
                    listOf(Sections.titled(ResolvableStrings.resolve(2131952050, arrayOf<Any>(), emptyList<Any>()), rowFields))
                }
                is CheckboxSpec -> {
                    val label = FormattedText(arrayOf<Any?>(merchantName), 12)
                    val apiPath = spec.apiPath
                    // The checkbox is checked only when the initial value parses as "true"
                    // ignoring case, and a missing value leaves it unchecked.
                    val checked = java.lang.Boolean.parseBoolean(initialValues[apiPath] as String?)
                    listOf(CheckboxElement(apiPath, CheckboxController(label, checked)))
                }
                is BankSpec -> {
                    val banks = BankList.banks
                    val apiPath = spec.apiPath
                    listOf(BankElement(apiPath, banks, initialValues[apiPath] as String?))
                }
                is SaveSpec -> listOf(SaveSpec.createElement())
                is NameSpec -> listOf(spec.config.transform(initialValues))
                is EmailSpec -> listOf(spec.transform(initialValues))
                is PhoneSpec -> listOf(spec.transform(initialValues))
                is ValueSpec -> listOf(spec.transform(initialValues))
                is NumberSpec -> {
                    val numberConfig = NumberConfig()
                    val apiPath = spec.apiPath
                    val controller = TextController(numberConfig, initialValues[apiPath] as String?, null, 4)
                    listOf(Sections.single(TextElement(apiPath, controller), null))
                }
                is AccountSpec -> {
                    val accountConfig = AccountConfig()
                    val apiPath = spec.apiPath
                    val controller = TextController(accountConfig, initialValues[apiPath] as String?, null, 4)
                    listOf(Sections.single(AccountElement(apiPath, controller), null))
                }
                is NoticeSpec -> listOf(StaticTextElement(2131952178, spec.apiPath))
                is SelectSpec -> {
                    val label = ResolvableStrings.resolve(spec.label.resId, arrayOf<Any>(), emptyList<Any>())
                    val items = spec.items
                    val dropdownConfig = DropdownConfig()
                    dropdownConfig.label = label
                    dropdownConfig.items = items
                    // The raw values and display texts are built in the same item order, so index
                    // i of each refers to the same item.
                    dropdownConfig.rawItems = (items as Iterable<SelectItem>).map { it.apiValue }
                    dropdownConfig.displayItems = (dropdownConfig.items as List<SelectItem>).map { it.displayText }
                    val apiPath = spec.apiPath
                    val controller = DropdownController(dropdownConfig, initialValues[apiPath] as String?)
                    listOf(Sections.single(SelectElement(apiPath, controller), null))
                }
                is CountrySpec -> {
                    val countryConfig = CountryConfig(spec.allowedCountries, null, null, null, 62)
                    val apiPath = spec.apiPath
                    val controller = DropdownController(countryConfig, initialValues[apiPath] as String?)
                    listOf(Sections.single(CountryElement(apiPath, controller), null))
                }
                is AddressSpec -> spec.transform(initialValues, arguments.shippingValues as Map<*, *>?, arguments.addressRepository)
                is SepaMandateSpec -> listOf(spec.config.transform(merchantName))
                is PlaceholderSpec -> emptyList()
                is MerchantMandateSpec -> listOf(spec.config.transform(merchantName, merchantName))
                is MerchantNoticeSpec -> listOf(spec.config.transform(merchantName, merchantName))
                else -> throw NoWhenBranchMatchedException()
            }
            // Address specs can add several elements and placeholder specs add none, so the
            // element count need not match the spec count.
            formElements.addAll(elements)
        }
        return formElements
    }

    /**
     * Reports the loading flag for this controller's own map id.
     */
    fun setLoadingState(isLoading: Boolean) {
        val controller = target as MapController
        controller.loadingNotifier.setLoading(controller.mapId, isLoading)
    }

    /**
     * Loads `Consumer` through the class loader in `target`, and throws `ClassNotFoundException`
     * when that loader can't find it.
     */
    @Throws(ClassNotFoundException::class)
    fun getConsumerClass(): Class<*> {
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }
}
