/*
 * Checks how ErrorStateUpdater writes the outcome of its owner's result into the owner's state
 * flow, each run starting from a state holding "old" and true flags.
 */
package app.actions

import Ac.A_2
import Ac.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorStateUpdaterTest {
    private fun run(result: Result<Any?>, d: Boolean): A_2 = runBlocking {
        val owner = y_2({ result }, A_2("p", true, "old", true, d), emptyFlow())
        val scope = this
        ErrorStateUpdater(owner).invoke(object : CoroutineScope { override val coroutineContext = scope.coroutineContext })
        owner.O.value
    }

    @Test
    fun failureSetsTheErrorAndClearsDSuccessClearsTheError() {
        // On failure "old" becomes the message "boom", e and d both end false, and b stays true;
        // on success the text is cleared and d keeps its starting value.
        val failed = run(Result.failure(IllegalStateException("boom")), true)
        assertEquals(listOf("p", true, "boom", false, false), listOf(failed.a, failed.b, failed.c, failed.e, failed.d))
        val done = run(Result.success(1), true)
        assertEquals(listOf(null, true), listOf(done.c, done.d))
        assertEquals(false, run(Result.success(1), false).d)
    }
}
