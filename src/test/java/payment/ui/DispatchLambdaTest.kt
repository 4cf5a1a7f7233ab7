/*
 * Composes two DispatchLambdas that share the same items and content and differ only in their last
 * argument. Each one must show the composable tagged for its mode with exactly those two values:
 * mode 0 shows r0.z_2.f and mode 1 shows r0.z_2.e.
 */
package payment.ui

import app.compose.composeAll
import app.compose.handler
import app.compose.shown
import app.compose.shows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun modeZeroShowsFAndAnyOtherE() {
        val items = oc.j_2()
        val content = handler()
        val host = composeAll(DispatchLambda(items, content, 0, 0), DispatchLambda(items, content, 0, 1))
        assertEquals(shows(items, content), host.shown("r0.z_2.f"))
        assertEquals(shows(items, content), host.shown("r0.z_2.e"))
    }
}
