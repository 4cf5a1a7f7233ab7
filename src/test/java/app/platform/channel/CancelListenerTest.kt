/*
 * Checks CancelListener, which turns a cancelled play-services task into a single success event on
 * a Flutter event sink for the task's session. The first test cancels a real task through its
 * token. It then shows that a thread waiting on the session lock is woken, that the sink received
 * a map with the handle, a state code and a canceled error, and that the session is destroyed so a
 * second onCanceled sends nothing. The sink throws on error or end of stream, so any use other
 * than success fails the test.
 */
package app.platform.channel

import android.os.Looper
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

// Robolectric for the main looper that a cancellable play-services task uses.
@RunWith(RobolectricTestRunner::class)
class CancelListenerTest {

    private val events = mutableListOf<Any?>()
    private val sink = object : io.flutter.plugin.common.EventChannel.EventSink {
        override fun success(event: Any?) {
            events += event
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) = throw AssertionError(errorCode)

        override fun endOfStream() = throw AssertionError("end of stream")
    }

    @Test
    fun cancellingSendsTheEventWakesWaitersAndDestroysTheTask() {
        val session = TaskSession(7)
        val listener = CancelListener(TaskEventHandler(session), sink)
        val cancellation = CancellationTokenSource()
        val task = TaskCompletionSource<Any?>(cancellation.token).task
        // The direct executor runs the listener on whatever thread delivers the cancel, so idling
        // the main looper below is enough to reach it.
        task.addOnCanceledListener(Executor { it.run() }, listener)

        val waiting = CountDownLatch(1)
        val woken = CountDownLatch(1)
        // The waiter holds session.lock and waits up to five seconds, and it can only finish early
        // if the listener notifies on that same lock.
        val waiter = Thread {
            synchronized(session.lock) {
                waiting.countDown()
                (session.lock as Object).wait(5000)
            }
            woken.countDown()
        }
        waiter.start()
        assertTrue(waiting.await(5, TimeUnit.SECONDS))
        // Taking the lock waits until the waiter is inside wait().
        synchronized(session.lock) {}
        cancellation.cancel()
        // Cancellation is delivered through the main looper, which Robolectric runs only when it
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(woken.await(2, TimeUnit.SECONDS))
        val error = mapOf("code" to "canceled", "message" to "User cancelled the operation.")
        // The handle 7 given to TaskSession comes back in the event, next to a fixed error code
        // and message.
        assertEquals(listOf(mapOf("handle" to 7, "taskState" to 4, "error" to error)), events)
        assertTrue(session.destroyed)

        // After the session is destroyed, a repeated onCanceled must not add a second event.
        listener.onCanceled()
        assertEquals(1, events.size)
    }

    @Test
    fun aDestroyedTaskSendsNothing() {
        val session = TaskSession(1).apply { destroy() }
        CancelListener(TaskEventHandler(session), sink).onCanceled()
        // A session destroyed before any cancel produces no event at all.
        assertFalse(events.isNotEmpty())
    }
}
