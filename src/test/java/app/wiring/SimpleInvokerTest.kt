/*
 * Checks that both SimpleInvoker constructors, composed in one host, show their tagged composable
 * with the four values given before the trailing integer, in the same order.
 */
package app.wiring

import app.compose.action
import app.compose.composeAll
import app.compose.shown
import app.compose.shows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SimpleInvokerTest {
    @Test
    fun eachKindShowsItsComposableWithItsValues() {
        val item = se.i1_2()
        val style = c1.q_2()
        val onClick = action()
        // The two constructors take their arguments in different positions and types, so the
        // overload chosen decides which composable is shown.
        val host = composeAll(SimpleInvoker(item, true, false, style, 0), SimpleInvoker(false, true, onClick, "Pay", 0))
        assertEquals(shows(item, true, false, style), host.shown("eh.d_2.j"))
        assertEquals(shows(false, true, onClick, "Pay"), host.shown("Ld.e2_2.b"))
    }
}
