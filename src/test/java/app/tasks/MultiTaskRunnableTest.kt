/*
 * Drives MultiTaskRunnable, which picks its work by an integer kind and applies it to a target and
 * an argument, through each kind with real or hand-built collaborators under Robolectric. Each
 * test groups related kinds: observer lists, store callbacks, LiveData observers and mediators,
 * future completers, Task completion, surface counting, a stored App Check token in shared
 * preferences, result listeners, a Flutter message channel, session ordering, and finally
 * providers, thread priority and executors. Every run is synchronous, so the assertion right after
 * a run sees its effect. An unlisted kind such as 99 hands its action to a worker pool.
 */
package app.tasks

import android.content.Context
import android.os.Process
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.proxy.FieldStore
import camera.ObserverAdapter
import camera.ResultHolder
import camera.CameraState
import com.google.android.gms.tasks.TaskCompletionSource
import futures.ResultCompleter
import io.flutter.plugin.common.BinaryMessenger
import messaging.ApiCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class MultiTaskRunnableTest {
    /**
     * Builds a fresh MultiTaskRunnable for one kind and runs it on the calling thread, so any
     * change it makes is visible when this returns.
     */
    private fun run(kind: Int, target: Any?, argument: Any?) = MultiTaskRunnable(kind, target, argument).run()

    @Test
    fun kinds0To2ObserversAndStoreCallbacks() {
        val host = ObserverHost(); val observer = object : HostObserver {}
        host.observers.add(observer)
        // Kind 0 removes the argument from the target's observers list; the list held only this
        // observer, so it must end empty.
        run(0, host, observer)
        assertTrue(host.observers.isEmpty())

        val got = ArrayList<Any?>()
        val holder = CallbackHolder()
        // Kind 1 needs the holder's store; with none set the run fails with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(1, holder, null) }
        // The store's callback records everything handed to it, and its file supplies the path
        // that kind 2 reports.
        holder.store = FieldStore().apply { callback = results.ResultCallback { got.add(it) }; file = File("/tmp/x") }
        val bundle = items.ItemBundle(listOf("a"))
        run(1, holder, bundle)
        run(2, holder, extras.ExtrasMap(emptyMap()))
        // Kind 1 passes the bundle on as given and kind 2 reports the store file's path as a
        // string, so the two entries arrive in that order.
        assertEquals(listOf(bundle, "/tmp/x"), got)
    }

    @Test
    fun liveDataKinds3_4_8_9_10_17() {
        val data = MutableLiveData<Any?>(null)
        val seen = ArrayList<Any?>()
        val observer = camera.StateObserver { seen.add(it) }
        // Kind 4 attaches the observer to the details' live data, which delivers the initial null
        // and then the open update; kind 3, given a unit wrapping the same data, detaches it, so
        // the closed update never arrives.
        run(4, camera.CameraDetails(data), observer)
        data.value = "open"
        run(3, camera.CameraUnit(camera.CameraDetails(data)), observer)
        data.value = "closed"
        assertEquals(listOf(null, "open"), seen)
        data.value = null

        val completer = ResultCompleter(CompletableFuture())
        // Kind 8 reads the current value once: a null value fails the completer, and a
        // ResultHolder completes it with the held state.
        run(8, observable.ObservableData(data), completer)
        assertTrue(completer.future.isCompletedExceptionally)
        val state = CameraState("OPEN")
        data.value = ResultHolder(state)
        val ok = ResultCompleter(CompletableFuture())
        run(8, observable.ObservableData(data), ok)
        assertEquals(state, ok.future.get())

        val values = ArrayList<CameraState?>()
        val adapter = ObserverAdapter({ it.run() }) { values.add(it) }
        // Observing forever hands the adapter the current ResultHolder at once, which is how the
        // first state gets into values.
        data.observeForever(adapter)
        // Kind 9 removes the adapter from the data, leaving it with no observers.
        run(9, observable.ObservableData(data), adapter)
        assertFalse(data.hasObservers())
        adapter.active.set(false)
        // With its active flag cleared, the adapter drops the value kind 10 hands it, so values
        // keeps only the earlier state.
        run(10, adapter, ResultHolder(CameraState("x")))
        assertEquals(listOf(state), values)

        val merger = mediator.MergedData(null)
        // An active observer makes the mediator observe its sources, so adding one copies its
        // current value straight away.
        merger.observeForever(Observer {})
        val source = MutableLiveData<Any?>("s")
        run(17, merger, source)
        assertEquals("s", merger.value)
        // Each run builds a new observer, so adding the same source again is refused.
        assertThrows(IllegalArgumentException::class.java) { run(17, merger, source) }
        assertEquals(1, merger.sources.size)
        // A null source is rejected with NullPointerException.
        assertThrows(NullPointerException::class.java) { run(17, merger, null) }
    }

    @Test
    fun completerKinds5_6_19_20_25() {
        val unit = camera.CameraUnit(camera.CameraDetails(MutableLiveData<Any?>(null)))
        val info = camera.CameraRepository(listOf(unit), ResultCompleter(CompletableFuture()))
        val completer = info.completer!!
        run(5, info, unit)
        // Kind 5 completes the repository's completer and clears the field.
        assertTrue(completer.future.isDone && info.completer == null)

        val got = ArrayList<Any?>()
        val setup = object : camera.FutureCallback {
            // onValue rejects a null value by throwing ExecutionException and records any other
            // value.
            override fun onValue(value: Any?) = if (value == null) throw ExecutionException(null) else { got.add(value); Unit }
            override fun onError(error: Throwable) { got.add(error.javaClass.simpleName) }
        }
        val state = CameraState("s")
        run(6, camera.DoneFuture(ResultHolder(state)), setup)
        run(6, camera.DoneFuture(ResultHolder(null)), setup)
        // Kind 6 reads the done future: a held state reaches onValue, while a held null ends in
        // onError, recorded by its exception's simple name.
        assertEquals(listOf<Any?>(state, "ExecutionException"), got)

        val tcs = TaskCompletionSource<Any?>()
        // Kind 19 runs the job and sets its return value on the completion source, or its thrown
        // exception when it fails.
        run(19, jobs.Job { 5 }, tcs)
        val failed = TaskCompletionSource<Any?>()
        run(19, jobs.Job { throw IllegalStateException() }, failed)
        assertEquals(5, tcs.task.result)
        assertTrue(failed.task.exception is IllegalStateException)

        val pending = futures.PendingFuture()
        val done = ResultCompleter(CompletableFuture())
        // Kind 20 completes the completer's future and cancels the pending future given as
        // argument.
        run(20, done, pending)
        assertTrue(done.future.isDone && pending.isCancelled)

        val future = app.transport.TransportFuture()
        // Kind 25 calls the Callable and completes the boxed future with its result, or
        // exceptionally when it throws.
        run(25, java.util.concurrent.Callable { "v" }, boxes.FutureBox(future))
        val bad = app.transport.TransportFuture()
        run(25, java.util.concurrent.Callable { throw IllegalStateException() }, boxes.FutureBox(bad))
        assertEquals("v", future.get())
        assertTrue(bad.isCompletedExceptionally)
    }

    @Test
    fun kind7SurfaceTermination() {
        // usedCount is shared by all TrackedSurface instances, so it is set to a known start value
        // first.
        camera.TrackedSurface.usedCount.set(2)
        // When the termination future completes normally, kind 7 lowers the shared count by one,
        // from 2 to 1.
        run(7, camera.TrackedSurface(CompletableFuture.completedFuture(null)), "trace")
        assertEquals(1, camera.TrackedSurface.usedCount.get())
        val failed = camera.TrackedSurface(CompletableFuture.failedFuture<Any?>(IllegalStateException()))
        // A failed termination future makes kind 7 throw IllegalArgumentException whose message
        // reports the surface's closed flag and use count.
        val e = assertThrows(IllegalArgumentException::class.java) { run(7, failed, "trace") }
        assertTrue(e.message!!.contains("[closed: false, use_count: 0]"))
    }

    @Test
    fun kind11LoadsStoredAppCheckToken() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("appcheck", Context.MODE_PRIVATE)
        val client = appcheck.CheckClient(appcheck.CheckClient.Storage(components.LazyValue { prefs }))
        prefs.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
            .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", """{"token":"t","receivedAt":1,"expiresIn":2}""").commit()
        val tcs = TaskCompletionSource<Any?>()
        run(11, client, tcs)
        assertEquals("t", client.cachedToken!!.token)
        assertTrue(tcs.task.isComplete)

        prefs.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", "OTHER").commit()
        // For any other token type the stored token is removed, and cachedToken keeps the token
        // the first run loaded.
        run(11, client, TaskCompletionSource<Any?>())
        assertEquals("t", client.cachedToken!!.token)
        assertNull(prefs.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null))
    }

    @Test
    fun callKinds12_13_27_28() {
        val got = ArrayList<Any?>()
        val handle = calls.CallHandle(object : listeners.ResultListener {
            override fun onSuccess(result: String) { got.add(result) }
            override fun onFailure(error: Exception) { got.add(error.message) }
        })
        // Kind 12 hands the error's message to onFailure and kind 13 hands the string to
        // onSuccess.
        run(12, handle, errors.ErrorInfo(1, "bad"))
        run(13, handle, "ok")
        val sink = app.channel.TokenSink { got.add(it) }
        // Kinds 27 and 28 pass the token text of a TokenValue and of a ChangeEvent to the sink, so
        // all four results land in call order.
        run(27, sink, appcheck.TokenValue("t1"))
        run(28, sink, changes.ChangeEvent("t2"))
        assertEquals(listOf<Any?>("bad", "ok", "t1", "t2"), got)
    }

    @Test
    fun kind14PostsJavaScriptChannelMessage() {
        val sent = ArrayList<Any?>()
        val messenger = object : BinaryMessenger {
            override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
                // The fake messenger keeps only the last dot-separated part of the channel name
                // and the decoded payload, then replies with an empty list so the sender gets an
                // answer.
                sent.add(channel.substringAfterLast('.')); sent.add(ApiCodec().decodeMessage(message))
                callback?.reply(ApiCodec().encodeMessage(listOf<Any?>()))
            }
            override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {}
        }
        val registry = webview.SnapshotData()
        val session = webview.PaymentSession(pairs.ApiPair(registry, messenger))
        // The session has no identifier in the registry yet, so kind 14 fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(14, session, "hi") }
        registry.addInstance(session, 7L)
        // Once registered as 7, the session's message is posted as that identifier followed by the
        // text.
        run(14, session, "hi")
        assertEquals(listOf<Any?>("postMessage", listOf(7L, "hi")), sent)
    }

    @Test
    fun sessionKinds15And16() {
        val order = ArrayList<String>()
        val task = sessions.SessionTask { order.add("activated") }
        val activation = sessions.Activation({ order.add("start") }, links.Link(sessions.SessionState(false)), "k")
        // Kind 15 runs the activation's start callback before the task's own activation callback.
        run(15, task, activation)
        assertEquals(listOf("start", "activated"), order)

        val refreshed = ArrayList<Any?>()
        val manager = sessions.SessionManager { refreshed.add(it) }
        val old = sessions.SessionTask {}
        manager.active.add(old); manager.waiting.add(task); manager.byKey["k"] = task
        // Kind 16 refreshes the given task first and then each active task, and removes the task
        // from the waiting list and the key map.
        run(16, manager, task)
        assertEquals(listOf<Any?>(task, old), refreshed)
        assertTrue(manager.waiting.isEmpty() && manager.byKey.isEmpty())
    }

    @Test
    fun restKinds18_21to24_26_andDefault() {
        val latch = CountDownLatch(1)
        // Kind 18 counts the latch down even though the task throws, and the exception still
        // reaches the caller.
        assertThrows(IllegalStateException::class.java) { run(18, workers.BarrierTask { throw IllegalStateException() }, latch) }
        assertEquals(0, latch.count)

        val provided = ArrayList<Any?>()
        val deferred = components.DeferredValue { provided.add(it.get()) }
        // Kind 21 gives the deferred value its provider once; a second provider is refused with
        // IllegalStateException.
        run(21, deferred, inject.ValueProvider { "v" })
        assertEquals(listOf<Any?>("v"), provided)
        assertThrows(IllegalStateException::class.java) { run(21, deferred, inject.ValueProvider { "w" }) }

        val group = components.LazyGroup(emptyList())
        // Kind 22 adds a provider to the group; resolving yields the values so far, and a provider
        // added afterwards still joins values.
        run(22, group, inject.ValueProvider { "a" })
        assertEquals(setOf("a"), group.resolve())
        run(22, group, inject.ValueProvider { "b" })
        assertEquals(setOf("a", "b"), group.values)

        val released = ArrayList<Any?>()
        run(23, support.ImageReleaseListener { released.add(it) }, null)
        assertEquals(1, released.size)

        var priority = 0
        // Kind 24 applies the settings' priority of 10 to the running thread before running the
        // runnable.
        run(24, app.transport.ThreadSettings(10, null), Runnable { priority = Process.getThreadPriority(Process.myTid()) })
        assertEquals(10, priority)

        val ran = ArrayList<Int>()
        // With a direct executor and one permit, the queue runs each task at once in submission
        // order and hands the permit back after each.
        val queue = dispatch.SerialQueue({ it.run() }, 1)
        queue.execute { ran.add(1) }
        queue.execute { ran.add(2) }
        assertEquals(listOf(1, 2), ran)
        assertEquals(1, queue.permits.availablePermits())

        val pool = workers.WorkerPool()
        // An unlisted kind such as 99 submits the action to the pool, which runs it only when
        // drained.
        run(99, pool, workers.WorkerAction { ran.add(3) })
        pool.drain()
        assertEquals(listOf(1, 2, 3), ran)
    }
}
