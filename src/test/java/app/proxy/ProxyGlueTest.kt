/*
 * Covers the glue around a proxy API: an activity lifecycle observer, a callback that queues
 * requests on a holder's executor, an error logger and a list filter. The observer test drives one
 * activity through Robolectric and shows that a second activity's events are ignored. It also
 * reads Application's private callback list to prove that the observer removes itself on destroy.
 * The remaining tests check each class with one plain input and a collector.
 */
package app.proxy

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import core.Request
import model.FilterItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ProxyGlueTest {

    @Test
    fun observerMirrorsItsActivityOnlyAndUnregistersWhenItIsDestroyed() {
        val controller = Robolectric.buildActivity(Activity::class.java)
        // The observer is created before the activity starts, so its lifecycle must follow create,
        // start and resume up to RESUMED.
        val observer = ActivityLifecycleObserver(controller.get())
        controller.create().start().resume()
        assertEquals(Lifecycle.State.RESUMED, observer.lifecycle.currentState)

        // Pausing and stopping a different activity must not move this observer.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop()
        assertEquals(Lifecycle.State.RESUMED, observer.lifecycle.currentState)

        // The private mActivityLifecycleCallbacks field is read reflectively, and since it holds
        // the same list object, the later removal shows up in callbacks.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(controller.get().application) as List<*>
        assertTrue(callbacks.contains(observer))
        controller.pause().stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, observer.lifecycle.currentState)
        assertFalse(callbacks.contains(observer))
    }

    @Test
    fun requestGoesToTheHoldersExecutorThroughAnErrorReporter() {
        val queued = mutableListOf<Runnable>()
        // The holder's executor only records runnables, so nothing runs and the queued task can be
        // inspected.
        val callback = ProxyCallback(ProxyLifecycleHolder { queued.add(it) })
        val request = Request()
        callback.onRequest(request)
        val reporter = queued.single() as ErrorReporter
        // The request is wrapped in an ErrorReporter of kind 0 that keeps both the callback and
        // the request.
        assertEquals(listOf(0, callback, request), listOf(reporter.kind, reporter.callback, reporter.request))
    }

    @Test
    fun errorsAreLoggedWithCodeAndDetailsOrWithTheirClassName() {
        ShadowLog.clear()
        // A ProxyApiException logs its code, the method name, its message and its details, while
        // any other throwable logs its simple class name and message.
        ProxyErrorLogger.logError("A.b", ProxyApiException("E", "x", null))
        ProxyErrorLogger.logError("A.b", IllegalStateException("bad"))
        assertEquals(
            listOf(
                "E: Error returned from calling A.b: x Details: null",
                "IllegalStateException: Error returned from calling A.b: bad"
            ),
            ShadowLog.getLogsForTag("ProxyApiRegistrar").map { it.msg }
        )
    }

    @Test
    fun listFilterAnswersOnlyItsItem() {
        val kept = object : FilterItem {}
        val other = object : FilterItem {}
        // The input list is ignored: filtering a list without the kept item still returns just
        // that item, in a list that rejects add.
        val result = ProxyListTransformer(kept).filter(listOf(other))
        assertEquals(listOf(kept), result)
        assertThrows(UnsupportedOperationException::class.java) { (result as MutableList<Any?>).add(other) }
    }
}
