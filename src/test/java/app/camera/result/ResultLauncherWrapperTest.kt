/*
 * Checks ResultLauncherWrapper without Robolectric. Launching with a key registers the wrapper in
 * the holder's pendingLaunchers under a generated id and passes that id, the country, the key and
 * the holder's config to the holder's launch function. A null key launches nothing. The callback
 * and input are returned exactly as set.
 */
package app.camera.result

import app.callbacks.SwitchCallback
import config.LauncherInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ResultLauncherWrapperTest {
    @Test
    fun launchPassesIdCountryKeyAndConfigOnlyWithKey() {
        val launched = ArrayList<ScreenState>()
        val holder = LauncherHolder({ s, _ -> launched.add(s) }, "cfg")
        val wrapper = ResultLauncherWrapper(holder, LauncherInput("k"))
        wrapper.launch("US")
        // The id is generated inside launch, so the test reads it back from the single pending
        // entry to build the expected state.
        val (id, ref) = holder.pendingLaunchers.entries.single()
        assertSame(wrapper, ref.get())
        assertEquals(listOf(ScreenState(id, "US", "k", "cfg")), launched)

        ResultLauncherWrapper(holder, LauncherInput(null)).launch("FR")
        assertEquals(1, launched.size)
        assertEquals(1, holder.pendingLaunchers.size)
    }

    @Test
    fun callbackAndInputAreKept() {
        val input = LauncherInput("k")
        val wrapper = ResultLauncherWrapper(LauncherHolder(null, null), input)
        val callback = SwitchCallback(null, 13)
        wrapper.setActivityCallback(callback)
        assertSame(callback, wrapper.callback)
        assertSame(input, wrapper.getInput())
        // Without an activity launcher the launch is only recorded as pending.
        wrapper.launch("US")
        assertTrue(wrapper.launcher.pendingLaunchers.isNotEmpty())
    }
}
