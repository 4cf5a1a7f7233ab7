/*
 * Checks that a composed FlaggedInvoker shows the composable tagged eh.d_2.o with its eight
 * constructor values in constructor order, leaving out the final integer.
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
class FlaggedInvokerTest {
    @Test
    fun showsItsValuesInOrder() {
        val owner = OwnerConfig()
        val state = Vb.e_2()
        val onSuccess = handler()
        val onFailure = action()
        val onCancel = action()
        // Separate handler and action objects make a swapped success, failure or cancel slot fail
        // the equality check.
        val host = composeAll(FlaggedInvoker(true, owner, false, state, true, onSuccess, onFailure, onCancel, 0))
        assertEquals(shows(true, owner, false, state, true, onSuccess, onFailure, onCancel), host.shown("eh.d_2.o"))
    }
}
