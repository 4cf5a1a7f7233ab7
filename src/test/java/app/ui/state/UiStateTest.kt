/*
 * Checks three small UI-state pieces under Robolectric. An event channel drops emissions made
 * while nobody collects. A layout listener writes keyboard visibility from the root window insets
 * into a Compose state. A negator suspend lambda is invoked directly with a continuation. Each
 * test builds its subject fresh, so nothing is shared between them.
 */
package app.ui.state

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiStateTest {

    @Test
    fun defaultEventReachesSubscribersAndIsDroppedWithoutThem() = runBlocking {
        val channel = EventChannel()
        channel.emitDefault()
        // UNDISPATCHED start runs the collector into its suspension inside first() before async
        // returns, and yield lets it settle. So the second emit has a subscriber, while the first
        // one had none.
        val next = async(start = CoroutineStart.UNDISPATCHED) { channel.events.first() }
        yield()
        channel.emitDefault()
        assertSame(DefaultEvent.INSTANCE, next.await())
        // An empty replay cache shows the channel keeps no past event for collectors that arrive
        // later.
        assertEquals(emptyList<Any?>(), channel.events.replayCache)
    }

    @Test
    fun keyboardVisibilityComesFromTheRootInsets() {
        // Delegating to mutableStateOf gives a plain MutableState the listener can write into. It
        // starts at null, so every write the listener makes is visible.
        val state = object : MutableState<Any?> by mutableStateOf(null) {}
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        KeyboardVisibilityListener(View(activity), state).onGlobalLayout()
        assertEquals(true, state.value) // detached: no insets, the fallback

        for (shown in listOf(true, false)) {
            val view = object : View(activity) {
                // Overriding getRootWindowInsets supplies insets with the IME type set to the loop
                // value, without attaching the view to a window.
                override fun getRootWindowInsets() = WindowInsets.Builder().setVisible(WindowInsets.Type.ime(), shown).build()
            }
            KeyboardVisibilityListener(view, state).onGlobalLayout()
            assertEquals(shown, state.value)
        }
    }

    @Test
    fun negatorReturnsTheOpposite() = runBlocking {
        val negator = VisibilityNegator(2, null)
        // suspendCoroutineUninterceptedOrReturn hands over the raw continuation so the
        // invoke(value, continuation) form can be called directly. A non-suspending return value
        // becomes the result.
        val result = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            negator.invoke(true, cont)
        }
        assertEquals(false, result)
    }
}
