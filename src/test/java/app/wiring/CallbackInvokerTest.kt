/*
 * Checks that each of the four CallbackInvoker constructors, once composed, shows the composable
 * named by its tag with the constructor's arguments in order. The trailing integers are never
 * among the shown values. All four are composed in one host, and host.shown looks up what each tag
 * received.
 */
package app.wiring

import app.compose.action
import app.compose.composeAll
import app.compose.handler
import app.compose.shown
import app.compose.shows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackInvokerTest {
    @Test
    fun eachKindShowsItsComposableWithItsValues() {
        val owner = OwnerConfig()
        val callback = handler()
        val first = action()
        val second = action()
        val values = setOf("card")
        val state = Vb.e_2()
        val target = Pb.i2_2()
        // Two distinct anonymous callbacks, so a swap of onA and onB in the shown values fails the
        // comparison.
        val onA = object : ActionCallback {}
        val onB = object : ActionCallback {}
        // The second constructor ends in 0, 1 while the others end in one or two zeros. Only the
        // values before those numbers are shown.
        val host = composeAll(
            CallbackInvoker(owner, callback, true, false, first, second, 0, 0),
            CallbackInvoker("email", callback, false, true, first, values, 0, 1),
            CallbackInvoker(first, second, state, target, true, true, 0),
            CallbackInvoker(X0.l.a, false, false, callback, onA, onB, 0),
        )
        assertEquals(shows(owner, callback, true, false, first, second), host.shown("eh.d_2.n"))
        assertEquals(shows("email", callback, false, true, first, values), host.shown("a.a_2.i"))
        assertEquals(shows(first, second, state, target, true, true), host.shown("pb.D_2.n"))
        assertEquals(shows(false, false, callback, onA, onB), host.shown("rd.a0_2.b"))
    }
}
