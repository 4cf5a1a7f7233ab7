/*
 * Holds one untyped delegate object and implements several unrelated callback and setter
 * interfaces, with each method casting that delegate to the one type it needs. The constructors
 * decide which methods can work: a type code, a string, a byte array or any object becomes the
 * delegate. Later calls must match that choice. Data flows in through callbacks such as HTTP
 * responses, task results and token changes. From there it reaches the delegate as stream events,
 * task completions, preference writes, heatmap settings or transport calls. The only shared state
 * is the delegate field, so one instance serves one role.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import authmfa.TotpSecretData
import cameracore.CameraInfoSource
import cameracore.ImmutableConfig
import cameracore.LensFacingFilter
import cameracore.MutableConfig
import cameracore.OptionSource
import cameracore.OptionsConfig
import cameraerrors.CameraAccessFailure
import camerasetup.ConfigState
import camerause.ConfigSourceProvider
import camerause.SessionSpec
import camerause.UseCaseState
import checks.Verify
import codec.ValueSerializer
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.internal.firebase_auth_api.zzaix
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import dbconnection.TokenResultListener
import dbcore.AppCheckTokenListener
import dbcore.SyncRepo
import emoji.EmojiLoader
import emojistate.FixedState
import emojistate.LoadCallback
import encoding.TextEncoding
import featurecheck.FeatureValidator
import featuregroup.FeatureSet
import features.Feature
import functions.FunctionCallException
import functions.FunctionStatus
import functions.StreamListener
import futurechain.ChainedFuture
import futures.Completer
import futures.FutureResolver
import grpcstream.ClientStream
import grpcstream.TransportState
import heatmaps.HeatmapDefaults
import heatmaps.HeatmapOptions
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.util.Collections
import java.util.Objects
import logging.Logger
import mapdelegates.MapDelegateProxy
import mapmodel.MapState
import mapsplugin.HeatmapOptionsSink
import mapstyle.ColorGradient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import org.json.JSONObject
import quirks.DeviceQuirks
import resolution.FeatureResolution
import resolution.ResolvedFeatures
import resolution.UnresolvedFeatures
import rpcmeta.RequestMetadata
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.State
import support.Checks
import tasks.DispatchRunnable
import tracing.Tracing

/**
 * Each method casts delegate to a fixed type, so calling a method whose type does not match the
 * constructed delegate throws a cast exception.
 */
class DelegatingHandler :
  Callback,
  HeatmapOptionsSink,
  ConfigSourceProvider,
  Continuation<zzair, Task<TotpSecretData>>,
  FutureResolver<Any?>,
  TokenResultListener,
  AppCheckTokenListener {

  /**
   * Two paths. A failed HTTP status is turned into one error. A successful response is read line
   * by line as a stream of events, each passed to the listener.
   */
  override fun onResponse(call: Call, response: Response) {
    val listener = delegate as StreamListener
    val httpStatusOk = response.isSuccessful
    val body = response.body
    if (!httpStatusOk) {
      // Reports the error and returns; the body is not read as a stream.
      run {
        var contentBody = ""
        val httpStatusCode = response.code
        // When the Content-Type header is missing, the header string is empty, the parsed type is
        // null and this HTML shortcut is skipped.
        if (httpStatusCode == 404) {
          val contentTypeHeaderMimeType = response.header("Content-Type")
          val contentTypeHeader = contentTypeHeaderMimeType ?: ""
          val contentType = contentTypeHeader.toMediaTypeOrNull()
          if (contentType?.subtype == "html") {
            // Reading body here consumes it, so the run block exits at once instead of reaching
            // the body read below.
            val message = "URL not found. Raw response: ${body?.string()}".trimMargin()
            val errorCode = StatusMapper.fromHttpStatus(httpStatusCode)
            listener.emitError(FunctionCallException(message, errorCode, null))
            return@run
          }
        }
        // A null body leaves contentBody empty, and JSONObject of an empty string throws. The
        // catch below then reports INTERNAL with the raw text.
        if (body != null) {
          contentBody = body.string()
        }
        val error: Any?
        try {
          val errorJsonObject = JSONObject(contentBody)
          val serializer: ValueSerializer = listener.serializer
          // opt returns null when there is no "error" key. If the decoded value is null,
          // error.toString() yields the text "null" as the message.
          val errorJsonDetails = errorJsonObject.opt("error")
          error = serializer.decode(errorJsonDetails)
        } catch (t: Throwable) {
          listener.emitError(
            FunctionCallException(
              "${t.message} Unexpected Response:\n$contentBody ",
              FunctionStatus.INTERNAL,
              t,
            )
          )
          return@run
        }
        // The decoded error object is passed both as the message text and as the exception
        // details.
        listener.emitError(FunctionCallException(error.toString(), FunctionStatus.INTERNAL, error))
      }
      return
    }

    // Without a body there is no stream, and the else branch reports a null-body error instead.
    val stream: InputStream? = body?.source()?.inputStream()
    if (stream != null) {
      BufferedReader(InputStreamReader(stream)).use { reader ->
        try {
          val builder = StringBuilder()
          // Example: "data: {"a":1}" followed by a blank line emits "{"a":1}\n". Two data lines
          // before a blank line are joined with "\n". Prefix matching is case-sensitive, and lines
          // such as "event:" are ignored.
          for (line in reader.lineSequence()) {
            // A blank line ends one event.
            if (line.isBlank()) {
              val jsonString = builder.toString()
              listener.emitMessage(jsonString)
              builder.setLength(0)
              continue
            }
            val data: String
            if (line.startsWith("data:", false)) {
              data = line.removePrefix("data:")
            } else if (line.startsWith("result:", false)) {
              data = line.removePrefix("result:")
            } else {
              continue
            }
            builder.append(data.trim())
            builder.append("\n")
          }
          // Flushes a last event that had no closing blank line.
          if (builder.isNotEmpty()) {
            listener.emitMessage(builder.toString())
          }
        } catch (e: Exception) {
          listener.emitError(FunctionCallException(e.message ?: "Error reading stream", FunctionStatus.INTERNAL, e))
        }
      }
    } else {
      listener.emitError(FunctionCallException("Response body is null", FunctionStatus.INTERNAL, null))
    }
  }

  /**
   * SocketTimeoutException is an InterruptedIOException, so timeouts map to DEADLINE_EXCEEDED.
   * Every other IOException maps to INTERNAL, and the status name becomes the message.
   */
  override fun onFailure(call: Call, e: IOException) {
    val status =
      when (e) {
        is InterruptedIOException ->
          FunctionStatus.DEADLINE_EXCEEDED

        else ->
          FunctionStatus.INTERNAL
      }
    val err = FunctionCallException(status.name, status, e)
    (delegate as StreamListener).emitError(err)
  }

  /**
   * Exposed as a plain field so Java callers and other classes can read or replace the delegate
   * directly.
   */
  @JvmField
  var delegate: Any? = null

  constructor(delegate: Any?) {
    this.delegate = delegate
  }

  // Picks the delegate by type code.
  constructor(type: Int) {
    // Code 14 gives an AtomicInteger at 0, 6 a new MutableConfig, and 5 heatmap options with
    // radius 20, opacity 0.7 and falloff 0.0. Code 10 gives a copy-on-write list, 8 an
    // insertion-ordered set, and 2 the ExtraCroppingQuirk lookup. Any other code gives the
    // surface-combinations quirk lookup.
    delegate = when (type) {
        14 ->
          java.util.concurrent.atomic.AtomicInteger(0)

        6 ->
          MutableConfig.create()

        5 ->
          HeatmapOptions().apply {
            this.radius = 20
            this.gradient = HeatmapDefaults.GRADIENT
            this.opacity = 0.7
            this.falloff = 0.0
          }

        10 ->
          java.util.concurrent.CopyOnWriteArrayList<Any>()

        8 ->
          java.util.LinkedHashSet<Any>()

        2 ->
          DeviceQuirks.quirks.get(ExtraCroppingQuirk::class.java)

        else ->
          DeviceQuirks.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
      }
  }

  /**
   * A string delegate is used as the separator by appendJoined.
   */
  constructor(name: String) {
    delegate = name
  }

  /**
   * Leaves delegate null until setBytes or a direct field assignment fills it.
   */
  constructor()

  /**
   * The cast rejects any non-null value that is not a ByteArray; null is accepted.
   */
  fun setBytes(bytes: Any?) {
    this.delegate = bytes as ByteArray?
  }

  override fun getSource(): OptionsConfig {
    throw NullPointerException()
  }

  /**
   * The completer may be attached only once: the check requires the future's completer to still be
   * unset. The returned string is only a label built from the future.
   */
  override fun chainFuture(completer: Completer<Any?>): Any {
    val future = this.delegate as ChainedFuture<Any?>
    Verify.check("The result can only set once!", future.completer == null)
    future.completer = completer
    return "FutureChain[$future]"
  }

  /**
   * The value is stored before the range check, so 1.5 stays on the options when require throws.
   * Both 0.0 and 1.0 pass.
   */
  override fun setOpacity(opacity: Double) {
    (this.delegate as HeatmapOptions).opacity = opacity
    require(!(opacity < 0.0 || opacity > 1.0)) {
      "Opacity must be in range [0, 1]"
    }
  }

  /**
   * Inclusive bounds: 10 and 50 pass, while 9 is stored and then rejected.
   */
  override fun setRadius(radius: Int) {
    (this.delegate as HeatmapOptions).radius = radius
    require(radius in 10..50) {
      "Radius not within bounds."
    }
  }

  /**
   * An empty list is stored and then rejected with IllegalArgumentException.
   */
  override fun setPoints(points: ArrayList<*>) {
    (this.delegate as HeatmapOptions).data = points
    require(points.isNotEmpty()) { "No input points." }
  }

  override fun setGradient(gradient: ColorGradient) {
    (this.delegate as HeatmapOptions).gradient = gradient
  }

  override fun setFalloff(falloff: Double) {
    (this.delegate as HeatmapOptions).falloff = falloff
  }

  /**
   * Depth-first search over optional groups, trying exclusion before inclusion, so the first
   * supported combination with the most groups dropped wins. For groups [A, B], leaves are tried
   * with excluded {A,B}, then {A}, then {B}, then none. This takes up to 2^n leaf checks.
   */
  fun resolveFeatureGroup(
    sessionSpec: SessionSpec,
    remainingRequiredFeatureGroups: ArrayList<Set<Feature>>,
    currentIndex: Int,
    excludedFeatures: List<Feature>,
  ): FeatureResolution {
    if (currentIndex >= remainingRequiredFeatureGroups.size) {
      // Required features without the excluded ones.
      val selectedFeatures = sessionSpec.requiredFeatures - excludedFeatures
      Logger
        .debug(
          "DefaultFeatureGroupResolver",
          "getFeatureListResolvedByPriority: features = $selectedFeatures, " +
            "useCases = ${sessionSpec.useCases}",
        )
      val selectedFeatureSet = FeatureSet(selectedFeatures)
      val cameraInfoInternal = this.delegate as CameraInfoSource
      // The first unsupported feature ends this leaf at once, before the heavier validator runs.
      for (feature in selectedFeatures) {
        if (!feature.isSupported(sessionSpec, cameraInfoInternal)) {
          Logger.debug(
            "CameraInfoInternal",
            "$feature is not supported.",
          )
          return UnresolvedFeatures.INSTANCE
        }
      }
      // Only IllegalArgumentException and CameraAccessFailure count as an unresolved result; any
      // other exception propagates out of the whole search.
      try {
        FeatureValidator.validate(cameraInfoInternal, sessionSpec, selectedFeatureSet)
      } catch (e: IllegalArgumentException) {
        Logger.warn(
          "CameraInfoInternal",
          "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
          e,
        )
        return UnresolvedFeatures.INSTANCE
      } catch (e: CameraAccessFailure) {
        Logger.warn(
          "CameraInfoInternal",
          "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
          e,
        )
        return UnresolvedFeatures.INSTANCE
      }

      return ResolvedFeatures(FeatureSet(selectedFeatures))
    } else {
      // Result when the current group is excluded.
      val resultWhenExcluded =
        resolveFeatureGroup(
          sessionSpec,
          remainingRequiredFeatureGroups,
          currentIndex + 1,
          excludedFeatures + remainingRequiredFeatureGroups[currentIndex],
        )
      // Returns early so the inclusion branch is never explored once an exclusion succeeds.
      if (resultWhenExcluded is ResolvedFeatures) {
        return resultWhenExcluded
      }

      // Result when the current group is included.
      val resultWhenIncluded =
        resolveFeatureGroup(
          sessionSpec,
          remainingRequiredFeatureGroups,
          currentIndex + 1,
          excludedFeatures,
        )
      return resultWhenIncluded
    }
  }

  /**
   * Returns a settled true state when the loader's state is 1. Otherwise it returns a mutable
   * state starting at false and registers a callback holding that state and this handler.
   */
  fun createFutureState(): State<*> {
    val emojiLoader = EmojiLoader.get()
    val future: State<*> = if (emojiLoader.getLoadState() == 1) {
      FixedState(true)
    } else {
      val future = mutableStateOf<Any?>(false, structuralEqualityPolicy())
      emojiLoader.registerCallback(LoadCallback(future, this))
      future
    }
    return future
  }

  /**
   * The delegate must be a MapDelegateProxy. The value returned by zzJ is read into a MapState
   * before recycle, because recycling first would discard what is read.
   */
  fun fetchParcelable(): MapState {
    try {
      val proxy: zza = this.delegate as MapDelegateProxy
      val obtain = proxy.zzJ(3, proxy.zza())
      val fetchParcelable: MapState = zzc.zza(obtain, MapState.CREATOR)
      obtain.recycle()
      return fetchParcelable
    } catch (e: RemoteException) {
      // A remote failure is rethrown as RemoteCallFailure with code 0.
      throw RemoteCallFailure(e, 0)
    }
  }

  /**
   * Needs the MutableConfig delegate from code 6 or copyOf, and snapshots it into an immutable
   * config.
   */
  fun buildState(): ConfigState = ConfigState(ImmutableConfig.from(this.delegate as MutableConfig))

  /**
   * The error text becomes a plain Exception. A TaskCompletionSource can complete only once, so a
   * later onSuccess or onError throws.
   */
  override fun onError(s: String) {
    (this.delegate as TaskCompletionSource<String>).setException(Exception(s))
  }

  override fun onSuccess(s: String) {
    (this.delegate as TaskCompletionSource<String>).setResult(s)
  }

  /**
   * Taking and clearing the pending value under the same lock keeps two flushes from applying one
   * update twice. Example: with pending 2 and current 2, the pending value is cleared and
   * applyUpdate is skipped.
   */
  fun flushPending() {
    val useCaseState = this.delegate as UseCaseState
    synchronized(useCaseState.pendingUpdate) {
      val res = useCaseState.pendingUpdate.getAndSet(null) as Int?
      if (res != null) {
        if (res.toInt() != useCaseState.currentValue()) {
          useCaseState.applyUpdate()
        }
      }
    }
  }

  /**
   * Maps the enrollment response into TotpSecretData, with the delegate as the FirebaseAuth
   * instance.
   */
  override fun then(task: Task<zzair>): Task<TotpSecretData> {
    // A failed input task yields a failed output task carrying the same exception.
    if (!task.isSuccessful) {
      val exception = task.exception
      Preconditions.checkNotNull(exception)
      return Tasks.forException(exception!!)
    }
    val response = task.result
    if (response !is zzaix) {
      throw IllegalArgumentException(
        "Response should be an instance of StartTotpMfaEnrollmentResponse but was " +
          "${response.javaClass.name}."
      )
    }

    // checkNotEmpty throws IllegalArgumentException when a text field is null or empty. The three
    // text fields are checked; the two numbers and the timestamp are passed through unchecked.
    val firstText = response.zzf()
    Preconditions.checkNotEmpty(firstText)
    val secondText = response.zze()
    Preconditions.checkNotEmpty(secondText)
    val firstNumber = response.zzc()
    val secondNumber = response.zzb()
    val timestamp = response.zzd()
    val thirdText = response.zza()
    Preconditions.checkNotEmpty(thirdText)
    return Tasks.forResult(
      TotpSecretData(
        firstText,
        secondText,
        firstNumber,
        secondNumber,
        timestamp,
        thirdText,
        this.delegate as FirebaseAuth
      )
    )
  }

  /**
   * Only non-null arguments are written, so keys for null arguments keep their earlier stored
   * values. apply writes asynchronously.
   */
  fun saveImagePickerResult(errorCode: String?, errorMessage: String?, pathList: ArrayList<String?>?) {
    val sharedPref = (this.delegate as Activity).getSharedPreferences(
      "flutter_image_picker_shared_preference",
      Context.MODE_PRIVATE
    )
    val editor = sharedPref.edit()
    if (pathList != null) {
      // Copying into a HashSet drops duplicate paths and their order.
      editor.putStringSet("flutter_image_picker_image_path", HashSet(pathList))
    }
    if (errorCode != null) {
      editor.putString("flutter_image_picker_error_code", errorCode)
    }
    if (errorMessage != null) {
      editor.putString("flutter_image_picker_error_message", errorMessage)
    }
    editor.apply()
  }

  /**
   * Needs the LinkedHashSet delegate from code 8. A lens facing of -1 is rejected before anything
   * is added.
   */
  fun addLensFacing(lensFacing: Int) {
    Verify.check("The specified lens facing is invalid.", lensFacing != -1)
    (this.delegate as java.util.LinkedHashSet<Any>).add(LensFacingFilter(lensFacing))
  }

  /**
   * Example: method "pkg.Svc/Call" with a payload gives "/pkg.Svc/Call?" plus the Base64 payload,
   * and switches the stream to GET. Without a payload the path alone is used.
   */
  fun sendRequest(headers: RequestMetadata, payload: ByteArray?) {
    Tracing.startTask()
    try {
      val stream = this.delegate as ClientStream
      var start = "/" + (stream.method.fullName as String)
      if (payload != null) {
        stream.useGet = true
        start += "?" + TextEncoding.BASE64.encode(payload)
      }

      // The stream starts while holding the transport state's lock.
      synchronized(stream.transportState.lock) {
        TransportState.startStream(stream.transportState, headers, start)
      }
    } finally {
      // Ends the traced section.
      Objects.requireNonNull(Tracing.impl)
    }
  }

  /**
   * The token is stored before the connection check, so a disconnected connection keeps it for
   * later without sending anything.
   */
  override fun onAppCheckTokenChanged(s: String?) {
    val repo = this.delegate as SyncRepo
    repo.logger.debug("App check token changed, triggering app check token refresh", null)
    val connection = repo.connection
    connection.logger.debug("App check token refreshed.", null)
    connection.appCheckToken = s
    if (connection.isConnected()) {
      // A non-null token is sent. A null token sends "unappcheck", and the asserts hold because
      // the connection was just checked and the token just cleared.
      if (s != null) {
        connection.sendAppCheckToken(false)
      } else {
        Checks.hardAssert("Must be connected to send unauth.", connection.isConnected())
        Checks.hardAssert("App check token must not be set.", connection.appCheckToken == null)
        connection.sendAction("unappcheck", false, Collections.emptyMap(), null)
      }
    }
  }

  /**
   * Needs a String delegate as the separator. Example: ", " with [1, "a"] gives "1, a". An empty
   * collection gives "".
   */
  fun joinToString(collection: Collection<*>): String {
    val iterator = collection.iterator()
    val builder = StringBuilder()
    appendJoined(builder, iterator)
    return builder.toString()
  }

  // Appends the items, separated by the delegate string.
  fun appendJoined(builder: StringBuilder, iterator: Iterator<*>) {
    try {
      if (iterator.hasNext()) {
        val first = iterator.next()
        // A null element throws NullPointerException, which ends the join partway through.
        Objects.requireNonNull(first)
        builder.append(if (first is CharSequence) first else first.toString())
        while (iterator.hasNext()) {
          builder.append(this.delegate as String)
          val next = iterator.next()
          Objects.requireNonNull(next)
          builder.append(if (next is CharSequence) next else next.toString())
        }
      }
    } catch (e: IOException) {
      throw AssertionError(e)
    }
  }

  companion object {
    @JvmStatic
    fun copyOf(source: OptionSource): DelegatingHandler {
      // The handler gets a fresh MutableConfig (code 6) before the visit, so the DispatchRunnable
      // holding it can reach that config during visitOptions. The handler is returned only after
      // the visit finishes.
      val handler = DelegatingHandler(6)
      source.visitOptions(DispatchRunnable(4, handler, source))
      return handler
    }
  }
}
