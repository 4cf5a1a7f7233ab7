/*
 * Checks BaseReceiverController through a bare test subclass that counts update calls, builds its
 * intent filter from a mutable action list and stubs every other abstract member. Each constructor
 * form puts the base class to a different use: a Glide loader factory, a saved state lookup, a
 * menu item wrapper, text segments, a broadcast receiver or a Firebase child-event forwarder. Each
 * test exercises only the members that belong to its own form.
 */
package app.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import androidx.core.internal.view.SupportMenuItem
import androidx.lifecycle.SavedStateHandle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Proxy

/** Nothing in the project extends the controller: each test builds a bare subclass. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseReceiverControllerTest {

    /**
     * Open, with pass-through constructors, so each test can choose the base-class form it needs.
     */
    private open class Controller : BaseReceiverController {
        constructor(value: Any?, serializable: Serializable?) : super(value, serializable)
        constructor(handle: SavedStateHandle) : super(handle)
        constructor(context: Context) : super(context)
        constructor() : super()
        constructor(delegate: k.x_2) : super(delegate)

        var updates = 0
        /**
         * Mutable so that a test can empty it and observe registration with no actions.
         */
        var actions = arrayOf("app.TICK")
        override fun update() { updates++ }
        override fun createIntentFilter() = IntentFilter().apply { actions.forEach(::addAction) }
        override fun following(position: Int): IntArray? = null
        override fun computeValue() = 0
        override fun prepare() {}
        override fun finish() {}
        override fun preceding(position: Int): IntArray? = null
        override fun accept(item: k7.c_2) {}
        override fun refresh() {}
        override fun clear() {}
        override fun release() {}
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun glideFactoryBuildsTheMediaStoreLoader() {
        val asked = mutableListOf<Class<*>>()
        // h asks the factory for File and Uri loaders. The resulting loader is expected to accept
        // content media URIs and reject file URIs.
        val loader = Controller(context, InputStream::class.java).h { model, _ -> asked += model; object : g5.p_2 { override fun handles(model: Any?) = false } }
        assertEquals(listOf(File::class.java, Uri::class.java), asked)
        assertTrue(loader.handles(Uri.parse("content://media/external/images/1")))
        assertEquals(false, loader.handles(Uri.parse("file:///sdcard/a.jpg")))
    }

    @Test
    fun savedStateIsKeyedByTheConcreteClass() {
        val state = Bundle()
        // The saved state is looked up under "PersistedState_" plus the concrete class name, so
        // any other key yields null.
        assertSame(state, Controller(SavedStateHandle(mapOf("PersistedState_" + Controller::class.java.name to state))).getSavedState())
        assertNull(Controller(SavedStateHandle(mapOf("PersistedState_other" to state))).getSavedState())
    }

    @Test
    fun supportMenuItemsGetOneCachedWrapper() {
        // The proxy answers getTitle, and uses identity-based hashCode and equals so that the
        // wrapper cache can find the same item again.
        fun item(type: Class<*>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { self, m, args ->
            when (m.name) { "getTitle" -> "Share"; "hashCode" -> System.identityHashCode(self); "equals" -> self === args[0]; else -> null }
        }
        val support = item(SupportMenuItem::class.java) as SupportMenuItem
        val controller = Controller(context)
        val wrapped = controller.wrapMenuItem(support)!!
        assertEquals("Share", wrapped.title)
        // Wrapping the same support item again returns the cached wrapper, while a plain MenuItem
        // comes back unwrapped.
        assertSame(wrapped, controller.wrapMenuItem(support))
        val plain = item(MenuItem::class.java) as MenuItem
        assertSame(plain, controller.wrapMenuItem(plain))
    }

    @Test
    fun textSegmentRangeAndText() {
        val segments = Controller()
        // A valid range comes back as its two bounds, while an empty range or a negative start
        // gives null.
        assertEquals(listOf(2, 5), segments.range(2, 5)!!.toList())
        assertNull(segments.range(3, 3))
        assertNull(segments.range(-1, 3))
        // The text is a late-initialised property, so reading it before any text has been supplied
        // throws.
        assertThrows(UninitializedPropertyAccessException::class.java) { segments.getText() }
        assertEquals("hello", Controller("hello", null).getText())
        assertEquals(0.25f, BaseReceiverController.fraction(15, 10, 20))
    }

    @Test
    fun nightModeReceiverUpdatesUntilUnregistered() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val manager = Controller(k.x_2(window))
        manager.register()
        // Registering twice still delivers the broadcast only once.
        manager.register()
        window.context.sendBroadcast(Intent("app.TICK"))
        // Draining the main looper delivers the broadcast before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, manager.updates)
        manager.unregister()
        // Unregistering twice is tolerated, and no further updates arrive afterwards.
        manager.unregister()
        window.context.sendBroadcast(Intent("app.TICK"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, manager.updates)
        // With no actions nothing is registered.
        manager.actions = emptyArray()
        manager.register()
        assertNull(manager.first)
    }

    @Test
    fun childEventsOfTheStoredTypeReachTheSink() {
        val app = FirebaseApp.initializeApp(FirebaseOptions("p", "https://brc.example"), "brc")
        val ref = FirebaseDatabase.getInstance(app, "https://brc.example").getReference("items")
        // The priority 7 is read back as the double 7.0, and the integer values come back as
        // Longs.
        ref.setValue(mapOf("a" to 1, "b" to 2), 7L)
        val snapshot = ref.get().result
        val events = mutableListOf<Any?>()
        val sink = object : io.flutter.plugin.common.EventChannel.EventSink {
            override fun success(event: Any?) { events += event }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        }
        // The forwarder passes on only events of the type it was built with.
        val proxy = Controller(sink, "childAdded")
        // childChanged does not match "childAdded", so nothing reaches the sink.
        proxy.dispatchChildEvent("childChanged", snapshot, null)
        proxy.dispatchChildEvent("childAdded", snapshot, "prev")
        // The expected payload holds the key, the value, the priority and the child keys, in that
        // order.
        val payload = mapOf("key" to "items", "value" to mapOf("a" to 1L, "b" to 2L), "priority" to 7.0, "childKeys" to listOf("a", "b"))
        assertEquals(listOf(mapOf("snapshot" to payload, "eventType" to "childAdded", "previousChildKey" to "prev")), events)
    }
}
